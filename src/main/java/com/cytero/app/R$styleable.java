package com.cytero.app;

public final class R$styleable {
    /**
     * Each int array lists the attribute ids that a custom view reads from its XML attributes, in
     * the order that obtainStyledAttributes returns them. Each matching Name_attr constant below
     * is an index into that array, not an attribute id.
     */
    public static final int[] BGABanner = {2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005};
    /**
     * Index 8 selects the ninth entry of BGABanner, 2130772003. The order of the constants below
     * follows their names, not their index values, so always read a constant's value and never
     * rely on its position in this list.
     */
    public static final int BGABanner_banner_pointAutoPlayAble = 8;
    public static final int BGABanner_banner_pointAutoPlayInterval = 9;
    public static final int BGABanner_banner_pointContainerBackground = 2;
    public static final int BGABanner_banner_pointContainerHeight = 1;
    public static final int BGABanner_banner_pointContainerWidth = 0;
    public static final int BGABanner_banner_pointEdgeSpacing = 6;
    public static final int BGABanner_banner_pointFocusedImg = 3;
    public static final int BGABanner_banner_pointGravity = 10;
    public static final int BGABanner_banner_pointSpacing = 5;
    public static final int BGABanner_banner_pointUnfocusedImg = 4;
    public static final int BGABanner_banner_pointVisibility = 7;
    public static final int[] CircleImageView = {2130772046, 2130772047};
    public static final int CircleImageView_border_color = 1;
    public static final int CircleImageView_border_width = 0;
    /**
     * The two platform attributes come first because their ids are smaller than those of the app's
     * attributes. That is why android_orientation has index 0 and android_background has index 1.
     */
    public static final int[] CirclePageIndicator = {16842948, 16842964, 2130772075, 2130772077, 2130772079, 2130772080, 2130772081, 2130772082, 2130772083};
    public static final int CirclePageIndicator_android_background = 1;
    public static final int CirclePageIndicator_android_orientation = 0;
    public static final int CirclePageIndicator_centered = 2;
    public static final int CirclePageIndicator_fillColor = 4;
    public static final int CirclePageIndicator_pageColor = 5;
    /**
     * Index 6 is 2130772081. That same attribute id is also the last entry of SwitchButton, so the
     * two views share one radius attribute declared in XML.
     */
    public static final int CirclePageIndicator_radius = 6;
    public static final int CirclePageIndicator_snap = 7;
    public static final int CirclePageIndicator_strokeColor = 8;
    public static final int CirclePageIndicator_strokeWidth = 3;
    public static final int[] CurveView = {2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019};
    public static final int CurveView_curveViewTextColor = 7;
    public static final int CurveView_curveViewTextSize = 6;
    public static final int CurveView_ganttChartColor = 8;
    public static final int CurveView_ganttChartWidth = 9;
    public static final int CurveView_highNode = 10;
    public static final int CurveView_mainViewMarginLeftAndRight = 0;
    public static final int CurveView_nodeRoundRadius = 5;
    public static final int CurveView_textMarginBottom = 2;
    public static final int CurveView_textMarginLeftStart = 3;
    public static final int CurveView_textMarginRightStart = 4;
    public static final int CurveView_textMarginTop = 1;
    public static final int[] DottedProgressBar = {2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987};
    public static final int DottedProgressBar_dot_active = 1;
    public static final int DottedProgressBar_dot_activeSize = 4;
    public static final int DottedProgressBar_dot_centerSpacing = 6;
    public static final int DottedProgressBar_dot_count = 9;
    public static final int DottedProgressBar_dot_curActive = 2;
    public static final int DottedProgressBar_dot_curActiveIndex = 8;
    public static final int DottedProgressBar_dot_curActiveSize = 5;
    public static final int DottedProgressBar_dot_empty = 0;
    public static final int DottedProgressBar_dot_emptySize = 3;
    public static final int DottedProgressBar_dot_jumpingSpeed = 7;
    public static final int[] MyGridView = {2130772030, 2130772031, 2130772032, 2130772033};
    public static final int MyGridView_columnInterval = 3;
    public static final int MyGridView_columnNumber = 1;
    public static final int MyGridView_lineInterval = 2;
    public static final int MyGridView_lineNumber = 0;
    public static final int[] MyProgressBar = {2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029};
    public static final int MyProgressBar_backgroundRoundColor = 3;
    public static final int MyProgressBar_barColor = 9;
    public static final int MyProgressBar_barWidth = 5;
    public static final int MyProgressBar_centerTextColor = 4;
    public static final int MyProgressBar_numberText = 0;
    public static final int MyProgressBar_numberTextSize = 7;
    public static final int MyProgressBar_percentage = 2;
    public static final int MyProgressBar_textInterval = 6;
    public static final int MyProgressBar_unitText = 1;
    public static final int MyProgressBar_unitTextSize = 8;
    /**
     * PreferenceView and TitleView both contain 2130772042 and 2130772045, so titleText and
     * rightLayout are shared attributes. Their indices still differ per view: titleText is 5 here
     * but 3 in TitleView.
     */
    public static final int[] PreferenceView = {16843161, 2130772034, 2130772035, 2130772036, 2130772037, 2130772042, 2130772043, 2130772045};
    public static final int PreferenceView_android_drawable = 0;
    public static final int PreferenceView_prefDirectionOfParent = 3;
    public static final int PreferenceView_prefTextMiddleWhenOnlyText = 2;
    public static final int PreferenceView_rightLayout = 7;
    public static final int PreferenceView_rightText = 1;
    public static final int PreferenceView_summaryText = 6;
    public static final int PreferenceView_titleText = 5;
    public static final int PreferenceView_type = 4;
    public static final int[] ProgressWheel = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977};
    public static final int ProgressWheel_matProg_barColor = 1;
    public static final int ProgressWheel_matProg_barSpinCycleTime = 5;
    public static final int ProgressWheel_matProg_barWidth = 8;
    public static final int ProgressWheel_matProg_circleRadius = 6;
    public static final int ProgressWheel_matProg_fillRadius = 7;
    public static final int ProgressWheel_matProg_linearProgress = 9;
    public static final int ProgressWheel_matProg_progressIndeterminate = 0;
    public static final int ProgressWheel_matProg_rimColor = 2;
    public static final int ProgressWheel_matProg_rimWidth = 3;
    public static final int ProgressWheel_matProg_spinSpeed = 4;
    /**
     * An array with one entry has a single valid index, 0. Reading any other index from the
     * TypedArray goes out of range.
     */
    public static final int[] RoundAngleImageView = {2130772048};
    public static final int RoundAngleImageView_ringWidth = 0;
    public static final int[] RoundedImageView = {16843037, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053};
    public static final int RoundedImageView_android_scaleType = 0;
    public static final int RoundedImageView_corner_radius = 1;
    public static final int RoundedImageView_mutate_background = 4;
    public static final int RoundedImageView_oval = 5;
    public static final int RoundedImageView_round_border_color = 3;
    public static final int RoundedImageView_round_border_width = 2;
    public static final int[] SwipeLayout = {2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994};
    public static final int SwipeLayout_bottomEdgeSwipeOffset = 4;
    public static final int SwipeLayout_clickToClose = 6;
    public static final int SwipeLayout_drag_edge = 0;
    public static final int SwipeLayout_leftEdgeSwipeOffset = 1;
    public static final int SwipeLayout_rightEdgeSwipeOffset = 2;
    public static final int SwipeLayout_show_mode = 5;
    public static final int SwipeLayout_topEdgeSwipeOffset = 3;
    /**
     * This array has 21 entries, so valid indices run from 0 to 20. SwitchButton_radius = 20 is
     * the shared attribute 2130772081. It sits last because its id is larger than all the others,
     * not because it belongs to this view alone.
     */
    public static final int[] SwitchButton = {2130772054, 2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073, 2130772081};
    public static final int SwitchButton_animationVelocity = 14;
    public static final int SwitchButton_insetBottom = 19;
    public static final int SwitchButton_insetLeft = 16;
    public static final int SwitchButton_insetRight = 17;
    public static final int SwitchButton_insetTop = 18;
    public static final int SwitchButton_measureFactor = 15;
    public static final int SwitchButton_offColor = 11;
    public static final int SwitchButton_offDrawable = 1;
    public static final int SwitchButton_onColor = 10;
    public static final int SwitchButton_onDrawable = 0;
    public static final int SwitchButton_radius = 20;
    public static final int SwitchButton_thumbColor = 12;
    public static final int SwitchButton_thumbDrawable = 2;
    public static final int SwitchButton_thumbPressedColor = 13;
    public static final int SwitchButton_thumb_height = 9;
    public static final int SwitchButton_thumb_margin = 3;
    public static final int SwitchButton_thumb_marginBottom = 5;
    public static final int SwitchButton_thumb_marginLeft = 6;
    public static final int SwitchButton_thumb_marginRight = 7;
    public static final int SwitchButton_thumb_marginTop = 4;
    public static final int SwitchButton_thumb_width = 8;
    /**
     * textSize comes at index 0 and textColor at index 1 because their platform ids are ordered
     * that way. TitleView repeats the same pair with the same indices.
     */
    public static final int[] TabLayout = {16842901, 16842904, 2130772038, 2130772039, 2130772040, 2130772041};
    public static final int TabLayout_android_textColor = 1;
    public static final int TabLayout_android_textSize = 0;
    public static final int TabLayout_divider = 4;
    public static final int TabLayout_dividerPadding = 3;
    public static final int TabLayout_itemBackground = 5;
    public static final int TabLayout_showDividers = 2;
    public static final int[] TitleView = {16842901, 16842904, 2130772008, 2130772042, 2130772045};
    public static final int TitleView_android_textColor = 1;
    public static final int TitleView_android_textSize = 0;
    public static final int TitleView_isLeftVisible = 2;
    public static final int TitleView_rightLayout = 4;
    public static final int TitleView_titleText = 3;
    public static final int[] ViewPagerIndicator = {2130772074};
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    /**
     * The names of these two attributes start with state_, so they are drawable state flags rather
     * than ordinary attributes. Their indices are 0 and 1.
     */
    public static final int[] WifiEncryptionState = {2130772006, 2130772007};
    public static final int WifiEncryptionState_state_current = 0;
    public static final int WifiEncryptionState_state_free = 1;
}
