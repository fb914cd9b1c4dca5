package com.cytero.app;

public final class R$style {
    /**
     * Style ids are not in name order, so no code may assume that one style id can be reached from
     * another by arithmetic.
     */
    public static final int AlertDialogCustom = 2131230720;
    public static final int AppBaseTheme = 2131230729;
    public static final int AppTheme = 2131230730;
    public static final int CommonDialog = 2131230721;
    public static final int FullBleedTheme = 2131230731;
    public static final int FullScreenDialog = 2131230736;
    public static final int HoloAlertDialog = 2131230743;
    public static final int HoloSpinnerItem = 2131230744;
    public static final int HoloTextAppearanceSpinnerItem = 2131230745;
    public static final int MD = 2131230725;
    public static final int MaterialDesignStyle = 2131230724;
    public static final int MyDialog = 2131230735;
    public static final int MyDialogStyle = 2131230737;
    public static final int PopupAnimation = 2131230741;
    public static final int PopupUpAnimation = 2131230742;
    public static final int StyleTitleText = 2131230722;
    public static final int SwitchButtonStyle = 2131230723;
    public static final int ThemeDialogWhenLarge = 2131230728;
    public static final int ThemeHoloDialog = 2131230727;
    /**
     * An underscore in a style name stands for a dot in the resource name, so this id refers to
     * the style FloatActivity under Theme.
     */
    public static final int Theme_FloatActivity = 2131230732;
    public static final int Theme_Transparent = 2131230726;
    /**
     * Each value here is a style id to apply, for example as a dialog theme or a window animation
     * style. It is not an attribute.
     */
    public static final int Animations_Bottom_to_top = 2131230733;
    public static final int divid_horizontal_line = 2131230734;
    public static final int chooseDialogStyle = 2131230738;
    public static final int divid_ver_line = 2131230739;
    public static final int transparentFrameWindowStyle = 2131230740;
}
