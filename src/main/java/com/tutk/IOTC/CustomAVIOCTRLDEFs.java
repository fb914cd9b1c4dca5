package com.tutk.IOTC;

public class CustomAVIOCTRLDEFs {

    /**
     * The response type is the request type plus one.
     */
    public static final int IOTYPE_USER_IPCAM_SET_UPGRADEONLINE_REQ         = 0x2046;
    public static final int IOTYPE_USER_IPCAM_SET_UPGRADEONLINE_RESP        = 0x2047;
}
