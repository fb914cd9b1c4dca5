package com.cytero.app;

/**
 * Colour IDs use type byte 0x09. Each value is a resource handle, not an ARGB colour. The actual
 * colour has to be resolved from resources at runtime, and the number itself must never be drawn
 * as a colour.
 */
public final class R$color {
    /**
     * Entries span 0x0000 to 0x00be, which is 191 IDs with no gaps. Numeric order differs from the
     * alphabetical listing: primary is 0x0000 and voice_press_btn_color is 0x00be.
     */
    public static final int G5 = 0x7f0900a1;
    public static final int G7 = 0x7f090054;
    public static final int a_background = 0x7f09004a;
    public static final int accumulate_click_color = 0x7f09000d;
    public static final int activity_bg_color = 0x7f090096;
    public static final int alarm_green = 0x7f090092;
    public static final int alarm_line = 0x7f090091;
    public static final int alarm_yellow = 0x7f090093;
    public static final int b_background = 0x7f09004b;
    public static final int background = 0x7f090081;
    public static final int bar = 0x7f090070;
    public static final int black = 0x7f090029;
    public static final int black_light_text = 0x7f090060;
    public static final int black_overlay = 0x7f090004;
    public static final int black_text = 0x7f090028;
    public static final int blue_light = 0x7f090024;
    public static final int bottom_bg = 0x7f09008f;
    public static final int bottom_bg_pressed = 0x7f090090;
    public static final int bottom_line = 0x7f09008e;
    public static final int btn_pressed_color = 0x7f090064;
    /**
     * From btn_text_color (0x00b1) onward, entries sit at the top of the range after all plain
     * colours. Code should not assume every entry in this class resolves to a single colour value.
     */
    public static final int btn_text_color = 0x7f0900b1;
    public static final int button_disabled_color = 0x7f090016;
    public static final int button_disabled_textcolor = 0x7f09001d;
    public static final int button_divider = 0x7f090010;
    public static final int button_normal_color = 0x7f090019;
    public static final int button_normal_notify_color = 0x7f090017;
    public static final int button_normal_notify_textcolor = 0x7f09001a;
    public static final int button_normal_textcolor = 0x7f09001b;
    public static final int button_notify_textcolor = 0x7f0900b2;
    public static final int button_pressed_color = 0x7f090018;
    public static final int button_pressed_textcolor = 0x7f09001c;
    public static final int button_textcolor = 0x7f0900b3;
    public static final int card_shadow = 0x7f090003;
    public static final int chat_input_color = 0x7f090067;
    public static final int chat_title_color = 0x7f090066;
    public static final int color_all_9 = 0x7f0900a4;
    public static final int color_all_c = 0x7f0900a5;
    public static final int color_blue_btn_default = 0x7f090077;
    public static final int color_blue_btn_disable = 0x7f090075;
    public static final int color_blue_btn_pressed = 0x7f090076;
    public static final int color_btn_bg_pressed = 0x7f09007a;
    public static final int color_btn_default = 0x7f090079;
    public static final int color_btn_line = 0x7f09007f;
    public static final int color_btn_pressed = 0x7f090078;
    public static final int color_common_black_to_white = 0x7f0900b4;
    public static final int color_common_gray_to_white = 0x7f0900b5;
    public static final int color_common_text_black = 0x7f0900b6;
    public static final int color_common_text_gray = 0x7f0900b7;
    public static final int color_common_white_to_gray = 0x7f0900b8;
    public static final int color_dev_power_empty = 0x7f090095;
    public static final int color_loading_text = 0x7f090071;
    public static final int color_my_dev_bg = 0x7f09007b;
    public static final int color_my_shop_bg = 0x7f09007c;
    public static final int color_personal_bg = 0x7f09007d;
    public static final int color_pop_normal = 0x7f0900a7;
    public static final int color_pop_press = 0x7f0900a8;
    public static final int color_pulltorefresh_background = 0x7f090094;
    public static final int color_router_bg = 0x7f09007e;
    public static final int color_text_2 = 0x7f0900a6;
    public static final int color_text_disable = 0x7f090086;
    public static final int color_text_light_blue = 0x7f090088;
    public static final int color_text_light_blue_pressed = 0x7f090087;
    public static final int color_text_update = 0x7f090080;
    public static final int color_white = 0x7f09006f;
    public static final int common_black = 0x7f090082;
    public static final int common_gray = 0x7f090083;
    public static final int common_pressed = 0x7f090084;
    public static final int commondialog_loading_color = 0x7f090006;
    public static final int commondialog_title_color = 0x7f090007;
    public static final int conversation_draft_color = 0x7f09004f;
    public static final int conversation_receciver_bg = 0x7f090053;
    public static final int conversation_sender_bg = 0x7f090052;
    public static final int conversation_time_background = 0x7f090051;
    public static final int conversation_voice_time_bg = 0x7f090050;
    public static final int coupons_text_color = 0x7f0900a3;
    /**
     * This field name is only an identifier. The colour it resolves to comes from the resource
     * definition, not from the name, so renaming the resource changes the field name but not its
     * ID meaning.
     */
    public static final int d3e5c3 = 0x7f090014;
    public static final int dark_green = 0x7f090045;
    public static final int dark_grey = 0x7f09002c;
    /**
     * The default_circle_indicator_ colours (0x00ae to 0x00b0) go with the bools in R$bool and the
     * dimens in R$dimen that share the same prefix. They supply the default values for the page
     * indicator attributes in R$attr.
     */
    public static final int default_circle_indicator_fill_color = 0x7f0900ae;
    public static final int default_circle_indicator_page_color = 0x7f0900af;
    public static final int default_circle_indicator_stroke_color = 0x7f0900b0;
    public static final int dialog_message_textcolor = 0x7f09001e;
    public static final int divider_color = 0x7f090097;
    public static final int dot_active_color = 0x7f090073;
    public static final int dot_curactive_color = 0x7f090074;
    public static final int dot_empty_color = 0x7f090072;
    public static final int down_color = 0x7f090041;
    public static final int edit_bottom_line = 0x7f090089;
    public static final int exit_btton_color = 0x7f09000a;
    public static final int exit_btton_color_press = 0x7f09000b;
    public static final int extra_bg = 0x7f09008d;
    /**
     * Same rule as above: the name is a label only. Editing the resource value leaves this ID
     * unchanged, and nothing here checks that the name still matches the colour.
     */
    public static final int ffe6e6e6 = 0x7f090013;
    public static final int friend_name_color = 0x7f09006a;
    public static final int friend_num = 0x7f090068;
    public static final int friend_ping_item = 0x7f090069;
    public static final int gray = 0x7f090012;
    public static final int gray_share_text = 0x7f090044;
    public static final int green_textcolor_normal = 0x7f09000f;
    public static final int grey = 0x7f090023;
    public static final int grey_text = 0x7f090022;
    public static final int group_info_bg = 0x7f0900a2;
    public static final int hint_gray = 0x7f09008a;
    /**
     * The holo_ names are app-level resources in package 0x7f, not the platform's android.R
     * colours. Code that swaps one for the other picks up a different value.
     */
    public static final int holo_blue_bright = 0x7f090037;
    public static final int holo_blue_dark = 0x7f090031;
    public static final int holo_blue_light = 0x7f09002d;
    public static final int holo_gray_bright = 0x7f090038;
    public static final int holo_gray_light = 0x7f09002e;
    public static final int holo_green_dark = 0x7f090032;
    public static final int holo_green_light = 0x7f09002f;
    public static final int holo_orange_dark = 0x7f090036;
    public static final int holo_orange_light = 0x7f090035;
    public static final int holo_purple = 0x7f090034;
    public static final int holo_red_dark = 0x7f090033;
    public static final int holo_red_light = 0x7f090030;
    public static final int hot_chat_color = 0x7f0900a9;
    public static final int hot_chat_press_color = 0x7f0900aa;
    public static final int integral_window_text = 0x7f090043;
    public static final int launcher_bg = 0x7f09009f;
    public static final int line_no_select_color = 0x7f09001f;
    public static final int line_select_color = 0x7f090020;
    public static final int list_item_bg = 0x7f090021;
    public static final int list_selector_normal = 0x7f090009;
    public static final int list_selector_selected = 0x7f090008;
    public static final int listview_item_point = 0x7f09009e;
    public static final int listview_item_point_gray = 0x7f0900a0;
    public static final int listview_item_pressed = 0x7f090098;
    public static final int main_click_color = 0x7f090056;
    public static final int menu_list_selector_selected = 0x7f09000c;
    public static final int network_connection_is_unavailable_bg = 0x7f090057;
    public static final int next_button_normal = 0x7f09004d;
    public static final int next_button_press = 0x7f09004c;
    public static final int no_select_text_color = 0x7f090065;
    public static final int odd_jobs_blue = 0x7f090062;
    public static final int odd_jobs_pink = 0x7f090061;
    public static final int odd_jobs_select_sex_bg = 0x7f090063;
    public static final int oddjobs_blue = 0x7f09005b;
    public static final int oddjobs_deep_blue = 0x7f09005e;
    public static final int oddjobs_deep_purple = 0x7f09005f;
    public static final int oddjobs_green = 0x7f090058;
    public static final int oddjobs_grey = 0x7f09005d;
    public static final int oddjobs_pink = 0x7f09005a;
    public static final int oddjobs_purple = 0x7f090059;
    public static final int oddjobs_yellow = 0x7f09005c;
    public static final int orange = 0x7f090026;
    public static final int overlay_light = 0x7f090002;
    public static final int pop_menu_bg_color = 0x7f09003c;
    public static final int pref_category = 0x7f090025;
    public static final int pref_item_bg_pressed = 0x7f09003a;
    public static final int pref_item_del_button_bg = 0x7f09003b;
    public static final int primary = 0x7f090000;
    public static final int regist_color = 0x7f09006d;
    public static final int regist_friend_color = 0x7f09006c;
    public static final int round_corner_listview_item_bg = 0x7f090039;
    public static final int secondary = 0x7f090001;
    public static final int sh_color_text_light_blue = 0x7f0900b9;
    public static final int stick_up_color = 0x7f090055;
    public static final int summary_textcolor_normal = 0x7f09000e;
    public static final int surrounding_menu_bg_1 = 0x7f090046;
    public static final int surrounding_menu_bg_2 = 0x7f090047;
    public static final int surrounding_not_selected = 0x7f09003e;
    public static final int surrounding_not_selected_text = 0x7f090040;
    public static final int surrounding_selected = 0x7f09003d;
    public static final int surrounding_selected_text = 0x7f09003f;
    public static final int swipe_item_bg = 0x7f090085;
    public static final int tab_item_textcolor = 0x7f0900ba;
    public static final int tab_item_textcolor_normal = 0x7f09009d;
    public static final int tab_item_textcolor_seleter = 0x7f09009c;
    public static final int tb_munion_item_force = 0x7f0900ab;
    public static final int text_black = 0x7f09006e;
    public static final int text_gray_color = 0x7f09004e;
    public static final int text_sex_boy = 0x7f0900bb;
    public static final int text_sex_girl = 0x7f0900bc;
    public static final int tip_background = 0x7f090015;
    public static final int title_bar_bg = 0x7f090099;
    public static final int title_bar_line = 0x7f09009b;
    public static final int title_bar_press = 0x7f09009a;
    public static final int title_black = 0x7f09008b;
    public static final int title_gray = 0x7f09008c;
    public static final int to_register_bg_1 = 0x7f090049;
    public static final int to_register_bg_2 = 0x7f090048;
    public static final int translucence = 0x7f09002b;
    public static final int transparent = 0x7f09002a;
    public static final int tv_how_to_internet = 0x7f090042;
    public static final int umeng_button_textcolor = 0x7f0900bd;
    /**
     * The umeng_fb_ colours are referenced by name from that library's own layouts. Renaming the
     * resource breaks those lookups even though the ID would still be generated.
     */
    public static final int umeng_fb_color_btn_normal = 0x7f0900ad;
    public static final int umeng_fb_color_btn_pressed = 0x7f0900ac;
    public static final int unregist_color = 0x7f09006b;
    public static final int user_info_textcolor = 0x7f090011;
    public static final int voice_press_btn_color = 0x7f0900be;
    public static final int white = 0x7f090027;
    public static final int white_overlay = 0x7f090005;
}
