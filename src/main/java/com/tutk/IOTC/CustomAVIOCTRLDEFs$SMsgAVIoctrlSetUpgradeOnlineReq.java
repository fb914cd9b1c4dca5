package com.tutk.IOTC;

public class CustomAVIOCTRLDEFs$SMsgAVIoctrlSetUpgradeOnlineReq {
    int type;
    byte[] reserved = new byte[4];

    /**
     * Builds the 8-byte request: the int is written little-endian into bytes 0..3 and bytes 4..7
     * stay zero as reserved.
     */
    public static byte[] parseContent(int i) {
        byte[] b_result = new byte[8];

        System.arraycopy(Packet.intToByteArray_Little(i), 0, b_result, 0, 4);
        return b_result;
    }
}
