/*
 * Defines the message codes and payload layouts for an online-upgrade request and reply, all as
 * little-endian fields. The request builder packs the type into an 8-byte array, and the reply
 * parser fills the reply's result, type and four 16-byte version buffers from fixed offsets.
 * UpgradeOnlineBean unpacks a byte record into a 32-byte SSID buffer and four single-byte fields,
 * and skips any field the record is too short to reach. UpgradeOnlineType lists four upgrade
 * kinds.
 */
package com.tutk.IOTC;

public class CustomAVIOCTRLDEFs {

    /**
     * The reply code is the request code plus one.
     */
    public static final int IOTYPE_USER_IPCAM_SET_UPGRADEONLINE_REQ         = 0x2046;
    public static final int IOTYPE_USER_IPCAM_SET_UPGRADEONLINE_RESP        = 0x2047;

    public static class SMsgAVIoctrlSetUpgradeOnlineReq {
        int type;
        byte[] reserved = new byte[4];

        public static byte[] parseContent(int type) {
            // The 8 bytes hold the int type followed by the 4 reserved bytes, which stay zero
            // because new Java arrays are zero-filled.
            byte[] result = new byte[8];

            System.arraycopy(Packet.intToByteArray_Little(type), 0, result, 0, 4);
            return result;
        }
    }

    public static class SMsgAVIoctrlSetUpgradeOnlineResp {
        public int result;
        public int type;
        final CustomAVIOCTRLDEFs owner;
        public byte[] current_ui_version;
        public byte[] current_sys_version;
        public byte[] latest_ui_version;
        public byte[] latest_sys_version;
        byte[] reserved;

        public SMsgAVIoctrlSetUpgradeOnlineResp(CustomAVIOCTRLDEFs defs) {
            super();
            this.owner = defs;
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
        public static SMsgAVIoctrlSetUpgradeOnlineResp parseContent(byte[] data) {
            // data must hold at least 72 bytes, or System.arraycopy throws; the trailing reserved
            // bytes are not read.
            SMsgAVIoctrlSetUpgradeOnlineResp resp =
                    new SMsgAVIoctrlSetUpgradeOnlineResp(new CustomAVIOCTRLDEFs());
            resp.result = Packet.byteArrayToInt_Little(data, 0);
            resp.type = Packet.byteArrayToInt_Little(data, 4);
            System.arraycopy(data, 8, resp.current_ui_version, 0, 16);
            System.arraycopy(data, 24, resp.current_sys_version, 0, 16);
            System.arraycopy(data, 40, resp.latest_ui_version, 0, 16);
            System.arraycopy(data, 56, resp.latest_sys_version, 0, 16);
            return resp;
        }
    }

    public static class UpgradeOnlineBean {
        public byte enctype;
        public byte mode;
        public byte signal;
        public byte[] ssid;
        public byte status;

        public UpgradeOnlineBean(byte[] b) {
            super();
            this.ssid = new byte[32];
            if (b == null) {
                return;
            }
            // Bytes are copied from index 1. For a 10-byte array len is min(32, 9) = 9, so
            // ssid[0..8] get b[1..9], the rest of ssid stays zero and the four byte fields stay 0.
            int len = Math.min(this.ssid.length, Math.max(0, b.length - 1));
            System.arraycopy(b, 1, this.ssid, 0, len);
            // Each byte field is read only when the array is long enough to contain its index.
            if (b.length > 32) this.mode = b[32];
            if (b.length > 33) this.enctype = b[33];
            if (b.length > 34) this.signal = b[34];
            if (b.length > 35) this.status = b[35];
        }
    }

    public enum UpgradeOnlineType {
        UPGRADE_ONLINE_TYPE_CHECK,
        UPGRADE_ONLINE_TYPE_SYS,
        UPGRADE_ONLINE_TYPE_UI,
        UPGRADE_ONLINE_TYPE_SYS_UI
    }
}
