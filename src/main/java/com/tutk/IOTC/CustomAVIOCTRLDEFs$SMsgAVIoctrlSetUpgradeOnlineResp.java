package com.tutk.IOTC;

public class CustomAVIOCTRLDEFs$SMsgAVIoctrlSetUpgradeOnlineResp {
    int result;
    int type;
    final CustomAVIOCTRLDEFs this$0;
    byte[] current_ui_version;
    byte[] current_sys_version;
    byte[] latest_ui_version;
    byte[] latest_sys_version;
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
}
