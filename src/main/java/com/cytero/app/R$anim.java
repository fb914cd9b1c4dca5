package com.cytero.app;

/**
 * Each constant is a resource ID laid out as 0xPPTTEEEE: package byte, type byte, entry index. For
 * example, fade_in = 0x7f040000 is package 0x7f, type 0x04 (anim), entry 0. Resource lookups at
 * runtime resolve through these numbers, not the names.
 */
public final class R$anim {
    /**
     * Fields are static final ints, so javac inlines each value into every class that reads it. If
     * the values are regenerated, every class that uses them must be recompiled, or it will keep
     * the old numbers.
     */
    public static final int fade_in = 0x7f040000;
    public static final int fade_in_center = 0x7f040001;
    public static final int fade_out = 0x7f040002;
    public static final int fade_out_center = 0x7f040003;
    public static final int main_popup_enter = 0x7f040004;
    public static final int main_popup_exit = 0x7f040005;
    public static final int mainfadein = 0x7f040006;
    public static final int odd_jobs_loading_progressbar_anim = 0x7f040007;
    public static final int ptr_slide_in_from_bottom = 0x7f040008;
    public static final int ptr_slide_in_from_top = 0x7f040009;
    public static final int ptr_slide_out_to_bottom = 0x7f04000a;
    public static final int ptr_slide_out_to_top = 0x7f04000b;
    public static final int push_top_in = 0x7f04000c;
    public static final int push_top_out = 0x7f04000d;
    public static final int slide_in_bottom = 0x7f04000e;
    public static final int slide_in_top = 0x7f04000f;
    public static final int slide_out_bottom = 0x7f040010;
    public static final int slide_out_top = 0x7f040011;
    public static final int splashfadeout = 0x7f040012;
    /**
     * Entry indices in this type run without gaps from 0x0000 to 0x0019, so there are 26
     * animations. Adding or removing one can shift the IDs of the others.
     */
    public static final int umeng_fb_slide_in_from_left = 0x7f040013;
    public static final int umeng_fb_slide_in_from_right = 0x7f040014;
    public static final int umeng_fb_slide_out_from_left = 0x7f040015;
    public static final int umeng_fb_slide_out_from_right = 0x7f040016;
    public static final int up_popup_enter = 0x7f040017;
    public static final int up_popup_exit = 0x7f040018;
    public static final int update_loading_progressbar_anim = 0x7f040019;
}
