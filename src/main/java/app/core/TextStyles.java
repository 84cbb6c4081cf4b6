package app.core;

public abstract class TextStyles {
   public static final Density2 bodyStyle;
   public static final Density2 tabularStyle;
   public static final Density2 labelStyle;
   public static final Density2 captionStyle;
   public static final Density2 buttonStyle;
   public static final Density2 tabularButtonStyle;
   public static final Density2 tabularHeadlineStyle;
   public static final Density2 titleStyle;
   public static final Density2 subtitleStyle;

   static {
      // Every style uses this font family. Sizes and line heights are packed, for example a body
      // size of 24 with a line height of 36.
      AppFontFamily fontFamily = ThemeComponentsKt.almaraiFontFamily;
      long bodySize = CommonUtilsKt.packInt(24);
      long bodyLineHeight = CommonUtilsKt.packInt(36);
      FontWeightSet emphasis = FontWeightSet.EMPHASIS;
      long bodySpacing = CommonUtilsKt.packInt(0);
      bodyStyle = new Density2(0L, bodySize, emphasis, fontFamily, bodySpacing, 0, bodyLineHeight, 16645977);
      tabularStyle = new Density2(0L, CommonUtilsKt.packInt(22), emphasis, fontFamily, 0L, 0, CommonUtilsKt.packInt(28), 16646105);
      labelStyle = new Density2(0L, CommonUtilsKt.packInt(17), emphasis, fontFamily, 0L, 0, CommonUtilsKt.packInt(22), 16646105);
      long plainSize = CommonUtilsKt.packInt(17);
      long plainLineHeight = CommonUtilsKt.packInt(22);
      FontWeightSet regular = FontWeightSet.REGULAR;
      new Density2(0L, plainSize, regular, fontFamily, 0L, 0, plainLineHeight, 16646105);
      captionStyle = new Density2(0L, CommonUtilsKt.packInt(15), regular, fontFamily, 0L, 0, CommonUtilsKt.packInt(24), 16646105);
      Density2 button = new Density2(0L, CommonUtilsKt.packInt(13), regular, fontFamily, 0L, 0, CommonUtilsKt.packInt(20), 16646105);
      buttonStyle = button;
      Density2.copyStyle(tabularStyle, 0L, 0L, null, null, "tnum", 0L, null, 0, 0L, null, null, 16777151);
      // Copies keep the base style and add the "tnum" feature, which selects tabular figures.
      tabularButtonStyle = Density2.copyStyle(button, 0L, 0L, null, null, "tnum", 0L, null, 0, 0L, null, null, 16777151);
      // Beyond the tabular figures, the headline copy also sets the emphasis weight.
      tabularHeadlineStyle = Density2.copyStyle(captionStyle, 0L, 0L, emphasis, null, "tnum", 0L, null, 0, 0L, null, null, 16777147);
      titleStyle = new Density2(0L, CommonUtilsKt.packInt(28), emphasis, fontFamily, 0L, 0, CommonUtilsKt.packInt(36), 16646105);
      subtitleStyle = new Density2(0L, CommonUtilsKt.packInt(36), emphasis, fontFamily, 0L, 0, CommonUtilsKt.packInt(44), 16646105);
   }
}
