package com.tutk.IOTC;

public class CustomAVIOCTRLDEFs$UpgradeOnlineBean {
    public byte enctype;
    public byte mode;
    public byte signal;
    public byte[] ssid;
    public byte status;

    /**
     * A null buffer leaves ssid as 32 zero bytes and every other field 0.
     */
    public CustomAVIOCTRLDEFs$UpgradeOnlineBean(byte[] b) {
        super();
        this.ssid = new byte[32];
        if (b == null) {
            return;
        }
        // Byte 0 is skipped; ssid takes up to 32 bytes from offset 1, e.g. a 10-byte input copies
        // 9 bytes and a 1-byte or empty input copies none.
        int len = Math.min(this.ssid.length, Math.max(0, b.length - 1));
        System.arraycopy(b, 1, this.ssid, 0, len);
        // The trailing fields are read only when the buffer reaches their offset, so short input
        // leaves them 0.
        if (b.length > 32) this.mode = b[32];
        if (b.length > 33) this.enctype = b[33];
        if (b.length > 34) this.signal = b[34];
        if (b.length > 35) this.status = b[35];
    }
}
