/*
 * Lists the three application type values ALL, SCHEME and BIO.
 */
package com.skplanet.fido.uaf.tidclient.data;

public enum OidcApplicationType {
    ALL, SCHEME, BIO
}
