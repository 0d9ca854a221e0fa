package com.skplanet.fido.uaf.tidclient.util;

public enum Request$FIDO_TYPE {
    REG, AUTH, DEREG
}
