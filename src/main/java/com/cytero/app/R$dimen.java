package com.cytero.app;

/**
 * Dimension IDs use type byte 0x0a and run from 0x0000 to 0x003e. The returned value is a handle,
 * and the actual pixel size is resolved per device density at runtime.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin = 0x7f0a0000;
    public static final int activity_vertical_margin = 0x7f0a0001;
    public static final int button_text_size = 0x7f0a0005;
    public static final int check_box_height = 0x7f0a0021;
    public static final int check_box_width = 0x7f0a0020;
    public static final int contact_icon_size = 0x7f0a001e;
    public static final int contact_list_icon_size = 0x7f0a000e;
    public static final int conversation_list_height = 0x7f0a001d;
    public static final int default_center_margin = 0x7f0a0007;
    public static final int default_circle_indicator_radius = 0x7f0a003d;
    public static final int default_circle_indicator_stroke_width = 0x7f0a003e;
    public static final int digits_edittext_height = 0x7f0a0016;
    public static final int header_text_size = 0x7f0a0003;
    public static final int margin = 0x7f0a0002;
    public static final int message_contact_photo_size = 0x7f0a001c;
    public static final int message_contact_sender_reciver_size = 0x7f0a000d;
    public static final int message_content_margin = 0x7f0a000f;
    public static final int message_image_max_h = 0x7f0a001a;
    /**
     * message_image_max_w and message_image_max_h are separate IDs (0x19 and 0x1a). Any bound
     * computed from them depends on both resources being defined for the same configurations.
     */
    public static final int message_image_max_w = 0x7f0a0019;
    public static final int message_item_text_padding_bottom = 0x7f0a0015;
    public static final int message_item_text_padding_left_right = 0x7f0a0012;
    public static final int message_item_text_padding_right = 0x7f0a0013;
    public static final int message_item_text_padding_top = 0x7f0a0014;
    public static final int message_max_width_margin = 0x7f0a0017;
    public static final int message_text_block_minheight = 0x7f0a000c;
    public static final int message_text_min_width = 0x7f0a0018;
    public static final int message_text_padingleftright = 0x7f0a0010;
    public static final int message_text_padingrightleft = 0x7f0a0011;
    public static final int message_user_phote_magin_content = 0x7f0a000b;
    public static final int message_user_phote_magin_screen = 0x7f0a001b;
    public static final int network_connection_is_unavailable_height = 0x7f0a001f;
    public static final int sample_text_size = 0x7f0a0006;
    /**
     * The number in a spacing_ name is only part of the identifier. The real size comes from the
     * resource, and the IDs do not follow that number: spacing_6 is 0x2c while spacing_10 is 0x2f.
     */
    public static final int spacing_10 = 0x7f0a002f;
    public static final int spacing_12 = 0x7f0a0030;
    public static final int spacing_15 = 0x7f0a0031;
    public static final int spacing_16 = 0x7f0a0032;
    public static final int spacing_19 = 0x7f0a0033;
    public static final int spacing_20 = 0x7f0a0034;
    public static final int spacing_24 = 0x7f0a0035;
    public static final int spacing_30 = 0x7f0a0036;
    public static final int spacing_32 = 0x7f0a0037;
    public static final int spacing_36 = 0x7f0a0038;
    public static final int spacing_42 = 0x7f0a0039;
    public static final int spacing_48 = 0x7f0a003a;
    public static final int spacing_6 = 0x7f0a002c;
    public static final int spacing_64 = 0x7f0a003b;
    public static final int spacing_72 = 0x7f0a003c;
    public static final int spacing_8 = 0x7f0a002d;
    public static final int spacing_9 = 0x7f0a002e;
    /**
     * spacing_px1 is entry 0x2b, the first of the spacing block. Its value is whatever the
     * resource defines, read through the same lookup as the others.
     */
    public static final int spacing_px1 = 0x7f0a002b;
    /**
     * textsize_11 (0x22) has a lower ID than textsize_10 (0x23). Code must not derive one size's
     * ID from another by arithmetic.
     */
    public static final int textsize_10 = 0x7f0a0023;
    public static final int textsize_11 = 0x7f0a0022;
    public static final int textsize_12 = 0x7f0a0024;
    public static final int textsize_13 = 0x7f0a0025;
    public static final int textsize_14 = 0x7f0a0026;
    public static final int textsize_16 = 0x7f0a0027;
    public static final int textsize_18 = 0x7f0a0028;
    public static final int textsize_20 = 0x7f0a0029;
    public static final int textsize_23 = 0x7f0a002a;
    public static final int title_text_size = 0x7f0a0004;
    public static final int voice_pop = 0x7f0a0008;
    public static final int voice_sender_bg_add = 0x7f0a000a;
    public static final int voice_sender_bg_basic = 0x7f0a0009;
}
