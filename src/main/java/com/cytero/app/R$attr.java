package com.cytero.app;

/**
 * Attribute IDs use type byte 0x01. They identify custom XML attributes, and styleable index
 * tables refer to them by these values. Changing one without the matching styleable entries would
 * make attributes read from the wrong slot.
 */
public final class R$attr {
    /**
     * Attribute entries are dense from 0x0000 (matProg_progressIndeterminate) to 0x0073
     * (strokeColor), which is 116 attributes. Names sorted here do not follow numeric order.
     */
    public static final int animationVelocity = 0x7f010064;
    public static final int backgroundRoundColor = 0x7f010037;
    /**
     * banner_point attributes occupy 0x001b to 0x0025. They share the banner_ prefix so they stay
     * apart from similarly named attributes elsewhere in this class.
     */
    public static final int banner_pointAutoPlayAble = 0x7f010023;
    public static final int banner_pointAutoPlayInterval = 0x7f010024;
    public static final int banner_pointContainerBackground = 0x7f01001d;
    public static final int banner_pointContainerHeight = 0x7f01001c;
    public static final int banner_pointContainerWidth = 0x7f01001b;
    public static final int banner_pointEdgeSpacing = 0x7f010021;
    public static final int banner_pointFocusedImg = 0x7f01001e;
    public static final int banner_pointGravity = 0x7f010025;
    public static final int banner_pointSpacing = 0x7f010020;
    public static final int banner_pointUnfocusedImg = 0x7f01001f;
    public static final int banner_pointVisibility = 0x7f010022;
    public static final int barColor = 0x7f01003d;
    public static final int barWidth = 0x7f010039;
    public static final int border_color = 0x7f01004f;
    public static final int border_width = 0x7f01004e;
    public static final int bottomEdgeSwipeOffset = 0x7f010018;
    public static final int centerTextColor = 0x7f010038;
    public static final int centered = 0x7f01006b;
    public static final int clickToClose = 0x7f01001a;
    public static final int columnInterval = 0x7f010041;
    public static final int columnNumber = 0x7f01003f;
    public static final int corner_radius = 0x7f010051;
    public static final int curveViewTextColor = 0x7f010030;
    public static final int curveViewTextSize = 0x7f01002f;
    public static final int divider = 0x7f010048;
    public static final int dividerPadding = 0x7f010047;
    /**
     * dot_ attributes run from 0x000a to 0x0013. That is ten consecutive IDs declared together,
     * just after the matProg_ block.
     */
    public static final int dot_active = 0x7f01000b;
    public static final int dot_activeSize = 0x7f01000e;
    public static final int dot_centerSpacing = 0x7f010010;
    public static final int dot_count = 0x7f010013;
    public static final int dot_curActive = 0x7f01000c;
    public static final int dot_curActiveIndex = 0x7f010012;
    public static final int dot_curActiveSize = 0x7f01000f;
    public static final int dot_empty = 0x7f01000a;
    public static final int dot_emptySize = 0x7f01000d;
    public static final int dot_jumpingSpeed = 0x7f010011;
    public static final int drag_edge = 0x7f010014;
    public static final int fillColor = 0x7f01006f;
    public static final int ganttChartColor = 0x7f010031;
    public static final int ganttChartWidth = 0x7f010032;
    public static final int highNode = 0x7f010033;
    public static final int insetBottom = 0x7f010069;
    public static final int insetLeft = 0x7f010066;
    public static final int insetRight = 0x7f010067;
    public static final int insetTop = 0x7f010068;
    public static final int isLeftVisible = 0x7f010028;
    public static final int itemBackground = 0x7f010049;
    public static final int leftEdgeSwipeOffset = 0x7f010015;
    public static final int lineInterval = 0x7f010040;
    public static final int lineNumber = 0x7f01003e;
    public static final int mainViewMarginLeftAndRight = 0x7f010029;
    /**
     * The matProg_ attributes hold entries 0x0000 to 0x0009 in sequence, so they form one
     * contiguous block of ten IDs.
     */
    public static final int matProg_barColor = 0x7f010001;
    public static final int matProg_barSpinCycleTime = 0x7f010005;
    public static final int matProg_barWidth = 0x7f010008;
    public static final int matProg_circleRadius = 0x7f010006;
    public static final int matProg_fillRadius = 0x7f010007;
    public static final int matProg_linearProgress = 0x7f010009;
    public static final int matProg_progressIndeterminate = 0x7f010000;
    public static final int matProg_rimColor = 0x7f010002;
    public static final int matProg_rimWidth = 0x7f010003;
    public static final int matProg_spinSpeed = 0x7f010004;
    public static final int measureFactor = 0x7f010065;
    public static final int mutate_background = 0x7f010054;
    public static final int nodeRoundRadius = 0x7f01002e;
    public static final int numberText = 0x7f010034;
    public static final int numberTextSize = 0x7f01003b;
    public static final int offColor = 0x7f010061;
    public static final int offDrawable = 0x7f010057;
    public static final int onColor = 0x7f010060;
    public static final int onDrawable = 0x7f010056;
    public static final int oval = 0x7f010055;
    public static final int pageColor = 0x7f010070;
    public static final int percentage = 0x7f010036;
    public static final int prefDirectionOfParent = 0x7f010044;
    public static final int prefTextMiddleWhenOnlyText = 0x7f010043;
    public static final int radius = 0x7f010071;
    public static final int rightEdgeSwipeOffset = 0x7f010016;
    public static final int rightLayout = 0x7f01004d;
    public static final int rightText = 0x7f010042;
    public static final int ringWidth = 0x7f010050;
    public static final int round_border_color = 0x7f010053;
    public static final int round_border_width = 0x7f010052;
    public static final int selectedColor = 0x7f01006c;
    public static final int showDividers = 0x7f010046;
    public static final int show_mode = 0x7f010019;
    public static final int snap = 0x7f010072;
    public static final int state_current = 0x7f010026;
    public static final int state_free = 0x7f010027;
    public static final int strokeColor = 0x7f010073;
    public static final int strokeWidth = 0x7f01006d;
    public static final int summarySize = 0x7f01004c;
    public static final int summaryText = 0x7f01004b;
    public static final int textInterval = 0x7f01003a;
    public static final int textMarginBottom = 0x7f01002b;
    public static final int textMarginLeftStart = 0x7f01002c;
    public static final int textMarginRightStart = 0x7f01002d;
    public static final int textMarginTop = 0x7f01002a;
    public static final int thumbColor = 0x7f010062;
    public static final int thumbDrawable = 0x7f010058;
    public static final int thumbPressedColor = 0x7f010063;
    public static final int thumb_height = 0x7f01005f;
    public static final int thumb_margin = 0x7f010059;
    public static final int thumb_marginBottom = 0x7f01005b;
    public static final int thumb_marginLeft = 0x7f01005c;
    public static final int thumb_marginRight = 0x7f01005d;
    public static final int thumb_marginTop = 0x7f01005a;
    public static final int thumb_width = 0x7f01005e;
    public static final int titleText = 0x7f01004a;
    public static final int topEdgeSwipeOffset = 0x7f010017;
    /**
     * A plain name like type becomes a global attribute name within this package. Another
     * attribute declared with the same name would collide rather than get a second ID.
     */
    public static final int type = 0x7f010045;
    public static final int unitText = 0x7f010035;
    public static final int unitTextSize = 0x7f01003c;
    public static final int unselectedColor = 0x7f01006e;
    public static final int vpiCirclePageIndicatorStyle = 0x7f01006a;
}
