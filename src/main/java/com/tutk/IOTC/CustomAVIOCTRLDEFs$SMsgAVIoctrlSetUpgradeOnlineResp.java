package com.tutk.IOTC;

public class CustomAVIOCTRLDEFs$SMsgAVIoctrlSetUpgradeOnlineResp {
    public int result;
    public int type;
    final CustomAVIOCTRLDEFs this$0;
    public byte[] current_ui_version;
    public byte[] current_sys_version;
    public byte[] latest_ui_version;
    public byte[] latest_sys_version;
    byte[] reserved;

    /**
     * All version fields are fixed 16-byte buffers and reserved is 4 bytes, matching the wire
     * layout.
     */
    public CustomAVIOCTRLDEFs$SMsgAVIoctrlSetUpgradeOnlineResp(CustomAVIOCTRLDEFs cavioctrldefs) {
        super();
        this.this$0 = cavioctrldefs;
        this.current_ui_version = new byte[16];
        this.current_sys_version = new byte[16];
        this.latest_ui_version = new byte[16];
        this.latest_sys_version = new byte[16];
        this.reserved = new byte[4];
    }

    /**
     * Reads the 76-byte reply: result and type (little-endian ints at 0 and 4), then the current
     * UI, current system, latest UI and latest system versions, 16 bytes each from offset 8.
     */
    public static CustomAVIOCTRLDEFs$SMsgAVIoctrlSetUpgradeOnlineResp parseContent(byte[] data) {
        CustomAVIOCTRLDEFs$SMsgAVIoctrlSetUpgradeOnlineResp resp =
                new CustomAVIOCTRLDEFs$SMsgAVIoctrlSetUpgradeOnlineResp(new CustomAVIOCTRLDEFs());
        resp.result = Packet.byteArrayToInt_Little(data, 0);
        resp.type = Packet.byteArrayToInt_Little(data, 4);
        System.arraycopy(data, 8, resp.current_ui_version, 0, 16);
        System.arraycopy(data, 24, resp.current_sys_version, 0, 16);
        System.arraycopy(data, 40, resp.latest_ui_version, 0, 16);
        System.arraycopy(data, 56, resp.latest_sys_version, 0, 16);
        return resp;
    }
}
