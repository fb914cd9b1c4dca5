package com.tutk.IOTC;

public enum CustomAVIOCTRLDEFs$UpgradeOnlineType {
    /**
     * Declaration order fixes each constant's ordinal.
     */
    UPGRADE_ONLINE_TYPE_CHECK,
    UPGRADE_ONLINE_TYPE_SYS,
    UPGRADE_ONLINE_TYPE_UI,
    UPGRADE_ONLINE_TYPE_SYS_UI
}
