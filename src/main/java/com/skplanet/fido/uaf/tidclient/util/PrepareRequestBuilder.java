/*
 * Collects options for a prepare step in one mutable object. The path starts as "keys", the
 * application type starts as ALL, the provider-only flag starts false, and the package and target
 * identifiers start null. Each setter stores one value and returns this so calls can be chained,
 * and the getters read the values back.
 */
package com.skplanet.fido.uaf.tidclient.util;

import com.skplanet.fido.uaf.tidclient.data.OidcApplicationType;

public class PrepareRequestBuilder {
    private boolean isOnlyProviderAuthenticator;
    private OidcApplicationType OIDCApplicationType = OidcApplicationType.ALL;
    private String packageName;
    private String preparePath = "keys";
    private String subByFIDO;
    private String targetId;
    private String targetPackageName;


    public OidcApplicationType getOIDCApplicationType() {
        return this.OIDCApplicationType;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getPreparePath() {
        return this.preparePath;
    }

    /**
     * Reads the targetPackageName field that setTargetAppPackageName writes.
     */
    public String getTargetAppPackageName() {
        return this.targetPackageName;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public boolean isOnlyProviderAuthenticator() {
        return this.isOnlyProviderAuthenticator;
    }

    public PrepareRequestBuilder setOIDCApplicationType(OidcApplicationType applicationType) {
        this.OIDCApplicationType = applicationType;
        return this;
    }

    public PrepareRequestBuilder setOnlyProviderAuthenticator(boolean isOnlyProviderAuthenticator) {
        this.isOnlyProviderAuthenticator = isOnlyProviderAuthenticator;
        return this;
    }

    public PrepareRequestBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    /**
     * Replaces the default "keys"; a null argument is stored as is.
     */
    public PrepareRequestBuilder setPreparePath(String preparePath) {
        this.preparePath = preparePath;
        return this;
    }

    public PrepareRequestBuilder setTargetAppPackageName(String targetAppPackageName) {
        this.targetPackageName = targetAppPackageName;
        return this;
    }

    public PrepareRequestBuilder setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }
}
