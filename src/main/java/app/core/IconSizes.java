/*
 * Sizes and offsets for six levels, set in one static block. Levels 1–4 use size 18 and levels 5–6
 * size 19. Levels 1–3 share offset 0.38, levels 5–6 offset 24.0, and level 4 has no offset field.
 */
package app.core;

public abstract class IconSizes {
   public static final float LEVEL1_OFFSET;
   public static final int LEVEL1_SIZE;
   public static final float LEVEL2_OFFSET;
   public static final int LEVEL2_SIZE;
   public static final float LEVEL3_OFFSET;
   public static final int LEVEL3_SIZE;
   public static final int LEVEL4_SIZE;
   public static final float LEVEL5_OFFSET;
   public static final int LEVEL5_SIZE;
   public static final float LEVEL6_OFFSET;
   public static final int LEVEL6_SIZE;

   static {
      // read only so that ElevationLevels is initialized first
      float level0 = ElevationLevels.LEVEL0;
      LEVEL1_SIZE = 18;
      LEVEL1_OFFSET = 0.38F;
      LEVEL2_SIZE = 18;
      LEVEL2_OFFSET = 0.38F;
      LEVEL3_SIZE = 18;
      LEVEL3_OFFSET = 0.38F;
      LEVEL4_SIZE = 18;
      LEVEL5_SIZE = 19;
      LEVEL5_OFFSET = (float)24.0;
      LEVEL6_SIZE = 19;
      // Copies level 5's offset, so a change to LEVEL5_OFFSET moves both levels.
      LEVEL6_OFFSET = LEVEL5_OFFSET;
   }
}
