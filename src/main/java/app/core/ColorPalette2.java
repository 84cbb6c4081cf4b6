/*
 * Holds named color constants as long values, each produced once by ColorUtils.rgb from three
 * integer components when the class is initialized. The class is abstract and has only static
 * members, so callers read fields such as ColorPalette2.Red700 directly instead of creating an
 * instance. The fields form Red, Neutral, NeutralVariant, Purple, Indigo and Rose families,
 * declared in the same order in which the static block assigns them.
 */
package app.core;

public abstract class ColorPalette2 {
    /**
     * In the Red family a larger suffix means smaller components: Red900 gets (65, 14, 11), Red700
     * gets (179, 38, 30) and Red50 gets (249, 222, 220).
     */
    public static final long Red900;
    /**
     * RedWhite, PurpleWhite, IndigoWhite, RoseWhite and Neutral100 are all built from rgb(255,
     * 255, 255), so they hold the same value.
     */
    public static final long RedWhite;
    public static final long Red700;
    public static final long Red50;
    /**
     * Neutral runs the other way: the suffix grows with the components, from Neutral0 at (0, 0, 0)
     * through Neutral10 at (29, 27, 32) to Neutral98 at (254, 247, 255).
     */
    public static final long Neutral0;
    public static final long Neutral10;
    public static final long Neutral100;
    public static final long Neutral20;
    public static final long Neutral85;
    public static final long Neutral87;
    public static final long Neutral90;
    public static final long Neutral92;
    public static final long Neutral95;
    public static final long Neutral96;
    public static final long Neutral98;
    /**
     * NeutralVariant also grows with its suffix, from (73, 69, 79) for NeutralVariant30 to (231,
     * 224, 236) for NeutralVariant90.
     */
    public static final long NeutralVariant30;
    public static final long NeutralVariant50;
    public static final long NeutralVariant80;
    public static final long NeutralVariant90;
    /**
     * Purple does not follow one direction: Purple80 gets (208, 188, 255) yet Purple60 gets the
     * larger (234, 221, 255), so when choosing a shade, compare the arguments in the static block
     * rather than the suffix.
     */
    public static final long Purple900;
    public static final long PurpleWhite;
    public static final long Purple400;
    public static final long Purple80;
    public static final long Purple60;
    /**
     * Indigo and Rose shrink with their suffix, like Red: Indigo700 is (29, 25, 43) against
     * Indigo60 at (232, 222, 248), and Rose700 is (49, 17, 29) against Rose60 at (255, 216, 228).
     */
    public static final long Indigo700;
    public static final long IndigoWhite;
    public static final long Indigo400;
    public static final long Indigo60;
    public static final long Rose700;
    public static final long RoseWhite;
    public static final long Rose400;
    public static final long Rose60;

    static {
        ColorUtils.rgb(0, 0, 0);
        ColorUtils.rgb(0, 0, 0);
        // Each blank final field gets exactly one assignment in this block, and Java rejects the
        // class if one is missing or assigned twice, so a new constant needs both a declaration
        // and a line here.
        Red900 = ColorUtils.rgb(65, 14, 11);
        RedWhite = ColorUtils.rgb(255, 255, 255);
        ColorUtils.rgb(96, 20, 16);
        ColorUtils.rgb(140, 29, 24);
        Red700 = ColorUtils.rgb(179, 38, 30);
        ColorUtils.rgb(220, 54, 46);
        ColorUtils.rgb(228, 105, 98);
        ColorUtils.rgb(236, 146, 142);
        ColorUtils.rgb(242, 184, 181);
        Red50 = ColorUtils.rgb(249, 222, 220);
        ColorUtils.rgb(252, 238, 238);
        ColorUtils.rgb(255, 251, 249);
        Neutral0 = ColorUtils.rgb(0, 0, 0);
        Neutral10 = ColorUtils.rgb(29, 27, 32);
        Neutral100 = ColorUtils.rgb(255, 255, 255);
        ColorUtils.rgb(33, 31, 38);
        ColorUtils.rgb(43, 41, 48);
        Neutral20 = ColorUtils.rgb(50, 47, 53);
        ColorUtils.rgb(54, 52, 59);
        ColorUtils.rgb(59, 56, 62);
        ColorUtils.rgb(72, 70, 76);
        ColorUtils.rgb(15, 13, 19);
        ColorUtils.rgb(96, 93, 100);
        ColorUtils.rgb(121, 118, 125);
        ColorUtils.rgb(20, 18, 24);
        ColorUtils.rgb(147, 143, 150);
        ColorUtils.rgb(174, 169, 177);
        ColorUtils.rgb(202, 197, 205);
        Neutral85 = ColorUtils.rgb(222, 216, 225);
        Neutral87 = ColorUtils.rgb(230, 224, 233);
        Neutral90 = ColorUtils.rgb(236, 230, 240);
        Neutral92 = ColorUtils.rgb(243, 237, 247);
        Neutral95 = ColorUtils.rgb(245, 239, 247);
        Neutral96 = ColorUtils.rgb(247, 242, 250);
        Neutral98 = ColorUtils.rgb(254, 247, 255);
        ColorUtils.rgb(255, 251, 255);
        ColorUtils.rgb(0, 0, 0);
        ColorUtils.rgb(29, 26, 34);
        ColorUtils.rgb(255, 255, 255);
        ColorUtils.rgb(50, 47, 55);
        NeutralVariant30 = ColorUtils.rgb(73, 69, 79);
        ColorUtils.rgb(96, 93, 102);
        NeutralVariant50 = ColorUtils.rgb(121, 116, 126);
        ColorUtils.rgb(147, 143, 153);
        ColorUtils.rgb(174, 169, 180);
        NeutralVariant80 = ColorUtils.rgb(202, 196, 208);
        NeutralVariant90 = ColorUtils.rgb(231, 224, 236);
        ColorUtils.rgb(245, 238, 250);
        ColorUtils.rgb(255, 251, 254);
        ColorUtils.rgb(0, 0, 0);
        Purple900 = ColorUtils.rgb(33, 0, 93);
        PurpleWhite = ColorUtils.rgb(255, 255, 255);
        ColorUtils.rgb(56, 30, 114);
        ColorUtils.rgb(79, 55, 139);
        Purple400 = ColorUtils.rgb(103, 80, 164);
        ColorUtils.rgb(127, 103, 190);
        ColorUtils.rgb(154, 130, 219);
        ColorUtils.rgb(182, 157, 248);
        Purple80 = ColorUtils.rgb(208, 188, 255);
        Purple60 = ColorUtils.rgb(234, 221, 255);
        ColorUtils.rgb(246, 237, 255);
        ColorUtils.rgb(255, 251, 254);
        ColorUtils.rgb(0, 0, 0);
        Indigo700 = ColorUtils.rgb(29, 25, 43);
        IndigoWhite = ColorUtils.rgb(255, 255, 255);
        ColorUtils.rgb(51, 45, 65);
        ColorUtils.rgb(74, 68, 88);
        Indigo400 = ColorUtils.rgb(98, 91, 113);
        ColorUtils.rgb(122, 114, 137);
        ColorUtils.rgb(149, 141, 165);
        ColorUtils.rgb(176, 167, 192);
        ColorUtils.rgb(204, 194, 220);
        Indigo60 = ColorUtils.rgb(232, 222, 248);
        ColorUtils.rgb(246, 237, 255);
        ColorUtils.rgb(255, 251, 254);
        ColorUtils.rgb(0, 0, 0);
        Rose700 = ColorUtils.rgb(49, 17, 29);
        RoseWhite = ColorUtils.rgb(255, 255, 255);
        ColorUtils.rgb(73, 37, 50);
        ColorUtils.rgb(99, 59, 72);
        Rose400 = ColorUtils.rgb(125, 82, 96);
        ColorUtils.rgb(152, 105, 119);
        ColorUtils.rgb(181, 131, 146);
        ColorUtils.rgb(210, 157, 172);
        ColorUtils.rgb(239, 184, 200);
        Rose60 = ColorUtils.rgb(255, 216, 228);
        ColorUtils.rgb(255, 236, 241);
        ColorUtils.rgb(255, 251, 250);
        ColorUtils.rgb(255, 255, 255);
    }
}
