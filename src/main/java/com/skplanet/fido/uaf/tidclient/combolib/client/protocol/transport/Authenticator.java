/*
 * Holds one authenticator's DISCOVER description as public mutable fields that callers fill and
 * read directly. The boxed Short and Integer fields stay null until set, while isSecondFactorOnly
 * starts false. setIsSecondFactorOnly only assigns that flag, and nothing here checks that the
 * fields agree with each other.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.transport;

import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Version;

import java.util.List;

import display.PngCharacteristics;

/** One authenticator as the DISCOVER result describes it, copied from the ASM's AuthenticatorInfo. */
public class Authenticator {
    public String title;
    public String aaid;
    public String description;
    public List<Version> supportedUAFVersions;
    public String assertionScheme;
    public Short authenticationAlgorithm;
    public List<Short> attestationTypes;
    public Integer userVerification;
    public Short keyProtection;
    public Short matcherProtection;
    public Integer attachmentHint;
    public boolean isSecondFactorOnly;
    public Short tcDisplay;
    public String tcDisplayContentType;
    public List<PngCharacteristics> tcDisplayPNGCharacteristics;
    public String icon;
    public List<String> supportedExtensionIDs;

    public void setIsSecondFactorOnly(boolean isSecondFactorOnly) {
        this.isSecondFactorOnly = isSecondFactorOnly;
    }
}
