/*
 * Mutable record describing one authenticator: identity and display strings, numeric capability
 * codes, and lists of supported versions, attestation types, PNG display characteristics and
 * extension IDs. Each field is public and also has a getter and a setter, so either route reads
 * and writes the same state. Values are neither checked nor copied, and equals is not overridden,
 * so two instances with identical contents are not equal.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.common;

import java.util.List;

public class Authenticator {

    /**
     * Leaves references null, numbers 0 and secondFactorOnly false; toString then prints
     * title='null' and authenticationAlgorithm=0.
     */
    public Authenticator()
    {
        super();
    }

    /**
     * title, aaid, description and icon are free text, and nothing here checks their format or
     * length.
     */
    public String title;

    public String aaid;

    public String description;

    /**
     * The entries are Version objects that compare by identity, so contains on this list does not
     * match a new Version with the same numbers.
     */
    public List<Version> supportedUAFVersions;

    public String assertionScheme;

    /**
     * This and the other short codes need a cast when given int literals, e.g. (short) 1.
     */
    public short authenticationAlgorithm;

    public List<Short> attestationTypes;

    /**
     * userVerification and attachmentHint are ints while the other codes are shorts; 65536, for
     * example, fits here but would wrap to 0 in a short field.
     */
    public int userVerification;

    public short keyProtection;

    public short matcherProtection;

    public int attachmentHint;

    /**
     * Read through isSecondFactorOnly and written through setIsSecondFactorOnly.
     */
    public boolean secondFactorOnly;

    public short tcDisplay;

    public String tcDisplayContentType;

    /**
     * Stored as given: null and an empty list both pass through unchanged, and toString prints
     * them as null and [].
     */
    public List<DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristics;

    public String icon;

    /**
     * Extension identifiers are plain strings, and duplicates are kept as the list holds them.
     */
    public List<String> supportedExtensionIDs;

    public String imagePngContentType;

    /**
     * Each parameter goes to the field of the same name; lists are kept by reference, so later
     * changes made by the caller show through this object.
     */
    public Authenticator(String title, String aaid, String description, List<Version> supportedUAFVersions,
            String assertionScheme, short authenticationAlgorithm, List<Short> attestationTypes, int userVerification,
            short keyProtection, short matcherProtection, int attachmentHint, boolean secondFactorOnly,
            short tcDisplay, String tcDisplayContentType,
            List<DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristics, String icon,
            List<String> supportedExtensionIDs, String imagePngContentType)
    {
        this.title = title;
        this.aaid = aaid;
        this.description = description;
        this.supportedUAFVersions = supportedUAFVersions;
        this.assertionScheme = assertionScheme;
        this.authenticationAlgorithm = authenticationAlgorithm;
        this.attestationTypes = attestationTypes;
        this.userVerification = userVerification;
        this.keyProtection = keyProtection;
        this.matcherProtection = matcherProtection;
        this.attachmentHint = attachmentHint;
        this.secondFactorOnly = secondFactorOnly;
        this.tcDisplay = tcDisplay;
        this.tcDisplayContentType = tcDisplayContentType;
        this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
        this.icon = icon;
        this.supportedExtensionIDs = supportedExtensionIDs;
        this.imagePngContentType = imagePngContentType;
    }

    public String getAaid() {
        return aaid;
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }

    public int getAttachmentHint() {
        return attachmentHint;
    }

    /**
     * Getters return the stored list itself, so changes made to the returned list alter this
     * object.
     */
    public List<Short> getAttestationTypes() {
        return attestationTypes;
    }

    public short getAuthenticationAlgorithm() {
        return authenticationAlgorithm;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getImagePngContentType() {
        return imagePngContentType;
    }

    public short getKeyProtection() {
        return keyProtection;
    }

    public short getMatcherProtection() {
        return matcherProtection;
    }

    public List<String> getSupportedExtensionIDs() {
        return supportedExtensionIDs;
    }

    public List<Version> getSupportedUAFVersions() {
        return supportedUAFVersions;
    }

    public short getTcDisplay() {
        return tcDisplay;
    }

    public String getTcDisplayContentType() {
        return tcDisplayContentType;
    }

    public List<DisplayPngCharacteristicsDescriptor> getTcDisplayPNGCharacteristics() {
        return tcDisplayPNGCharacteristics;
    }

    public String getTitle() {
        return title;
    }

    public int getUserVerification() {
        return userVerification;
    }

    public boolean isSecondFactorOnly() {
        return secondFactorOnly;
    }

    /**
     * Setters assign directly with no checks, so a null argument simply clears the field.
     */
    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setAssertionScheme(String assertionScheme) {
        this.assertionScheme = assertionScheme;
    }

    public void setAttachmentHint(int attachmentHint) {
        this.attachmentHint = attachmentHint;
    }

    public void setAttestationTypes(List<Short> attestationTypes) {
        this.attestationTypes = attestationTypes;
    }

    public void setAuthenticationAlgorithm(short authenticationAlgorithm) {
        this.authenticationAlgorithm = authenticationAlgorithm;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImagePngContentType(String imagePngContentType) {
        this.imagePngContentType = imagePngContentType;
    }

    public void setIsSecondFactorOnly(boolean isSecondFactorOnly) {
        this.secondFactorOnly = isSecondFactorOnly;
    }

    public void setKeyProtection(short keyProtection) {
        this.keyProtection = keyProtection;
    }

    public void setMatcherProtection(short matcherProtection) {
        this.matcherProtection = matcherProtection;
    }

    public void setSupportedExtensionIDs(List<String> supportedExtensionIDs) {
        this.supportedExtensionIDs = supportedExtensionIDs;
    }

    public void setSupportedUAFVersions(List<Version> supportedUAFVersions) {
        this.supportedUAFVersions = supportedUAFVersions;
    }

    public void setTcDisplay(short tcDisplay) {
        this.tcDisplay = tcDisplay;
    }

    public void setTcDisplayContentType(String tcDisplayContentType) {
        this.tcDisplayContentType = tcDisplayContentType;
    }

    public void setTcDisplayPNGCharacteristics(List<DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristics) {
        this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserVerification(int userVerification) {
        this.userVerification = userVerification;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and lists use their own toString, so a null
        // title prints as 'null', which looks the same as the text null. Shorts print as plain
        // numbers, e.g. keyProtection (short) 2 gives keyProtection=2.
        final StringBuilder sb = new StringBuilder("Authenticator{");
        sb.append("title='")
                .append(title)
                .append('\'');
        sb.append(", aaid='")
                .append(aaid)
                .append('\'');
        sb.append(", description='")
                .append(description)
                .append('\'');
        sb.append(", supportedUAFVersions=")
                .append(supportedUAFVersions);
        sb.append(", assertionScheme='")
                .append(assertionScheme)
                .append('\'');
        sb.append(", authenticationAlgorithm=")
                .append((int) authenticationAlgorithm);
        sb.append(", attestationTypes=")
                .append(attestationTypes);
        sb.append(", userVerification=")
                .append(userVerification);
        sb.append(", keyProtection=")
                .append((int) keyProtection);
        sb.append(", matcherProtection=")
                .append((int) matcherProtection);
        sb.append(", attachmentHint=")
                .append(attachmentHint);
        // This label differs from the field name secondFactorOnly; search logs for
        // isSecondFactorOnly.
        sb.append(", isSecondFactorOnly=")
                .append(secondFactorOnly);
        sb.append(", tcDisplay=")
                .append((int) tcDisplay);
        sb.append(", tcDisplayContentType='")
                .append(tcDisplayContentType)
                .append('\'');
        sb.append(", tcDisplayPNGCharacteristics=")
                .append(tcDisplayPNGCharacteristics);
        sb.append(", icon='")
                .append(icon)
                .append('\'');
        sb.append(", supportedExtensionIDs=")
                .append(supportedExtensionIDs);
        sb.append(", imagePngContentType='")
                .append(imagePngContentType)
                .append('\'');
        sb.append('}');
        return sb.toString();
    }
}
