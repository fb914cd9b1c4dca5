package com.cytero.app;

/**
 * Array IDs use type byte 0x07. Entries are listed by name here, but the IDs follow a different
 * order. For example, video_quality is entry 0x0000 while dev_alarm_status_array is 0x0018.
 */
public final class R$array {
    public static final int dev_alarm_status_array = 0x7f070018;
    /**
     * dev_alarm_type_code (0x15) and dev_alarm_type_name (0x16) are separate arrays. Any code that
     * pairs them by index depends on both resources keeping the same length and order.
     */
    public static final int dev_alarm_type_code = 0x7f070015;
    public static final int dev_alarm_type_name = 0x7f070016;
    public static final int dev_alarm_week_array = 0x7f070017;
    public static final int dev_cam_status_array = 0x7f07001a;
    public static final int dev_router_status_array = 0x7f070019;
    public static final int distance = 0x7f070008;
    public static final int environment_mode = 0x7f070006;
    public static final int event_notification = 0x7f070005;
    public static final int event_type = 0x7f070002;
    public static final int month_day_array = 0x7f070013;
    public static final int motion_detection = 0x7f070003;
    public static final int phone_number_area_array = 0x7f070010;
    public static final int recording_mode = 0x7f070004;
    public static final int sh_camera_qul_array = 0x7f070011;
    public static final int time = 0x7f070007;
    public static final int video_flip = 0x7f070001;
    public static final int video_quality = 0x7f070000;
    public static final int week_array = 0x7f070012;
    public static final int wifi_security = 0x7f07000e;
    public static final int wifi_security_entries = 0x7f07000a;
    public static final int wifi_security_without_auto_entries = 0x7f07000b;
    public static final int wifi_signal = 0x7f07000f;
    public static final int wifi_status = 0x7f07000c;
    public static final int wifi_status_with_ssid = 0x7f07000d;
    public static final int wifi_wep_type = 0x7f070009;
    public static final int year_month_array = 0x7f070014;
}
