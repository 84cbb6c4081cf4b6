/*
 * Key codes held as longs. The static block runs every raw code through
 * ComposeHelpers.packShiftedInt, or five at a time through KeyCodeBatch.packAll, and keeps twelve
 * results as named long constants. KeyCode wraps one such long; equals, hashCode and toString use
 * only that long. codesEqual compares two raw longs.
 */
package app.core;

public final class KeyCode {
   /**
    * The only int constant. It is assigned the literal 0 directly, not a result of
    * packShiftedInt(0).
    */
   public static final int KEY_UNKNOWN;
   public static final long KEY_BACK;
   public static final long KEY_DPAD_UP;
   public static final long KEY_DPAD_DOWN;
   public static final long KEY_DPAD_LEFT;
   public static final long KEY_DPAD_RIGHT;
   public static final long KEY_DPAD_CENTER;
   public static final long KEY_TAB;
   public static final long KEY_ENTER;
   public static final long KEY_ESCAPE;
   public static final long KEY_PAGE_UP;
   public static final long KEY_PAGE_DOWN;
   public static final long KEY_NUMPAD_ENTER;
   public final long code;

   static {
      KEY_UNKNOWN = 0;
      // codes without a named constant are packed and their results discarded
      ComposeHelpers.packShiftedInt(0);
      ComposeHelpers.packShiftedInt(1);
      ComposeHelpers.packShiftedInt(2);
      ComposeHelpers.packShiftedInt(3);
      // Raw code 4 becomes KEY_BACK; codes 0–3 before it are processed but not kept.
      KEY_BACK = ComposeHelpers.packShiftedInt(4);
      // Batches mix ranges, e.g. 280–283 followed by 5, so a code's position in this block says
      // nothing about its value.
      KeyCodeBatch.packAll(259, 260, 261, 262, 263);
      KeyCodeBatch.packAll(280, 281, 282, 283, 5);
      ComposeHelpers.packShiftedInt(6);
      // Raw codes 19–23 give the five D-pad constants, in the order up, down, left, right, center.
      KEY_DPAD_UP = ComposeHelpers.packShiftedInt(19);
      KEY_DPAD_DOWN = ComposeHelpers.packShiftedInt(20);
      KEY_DPAD_LEFT = ComposeHelpers.packShiftedInt(21);
      KEY_DPAD_RIGHT = ComposeHelpers.packShiftedInt(22);
      KEY_DPAD_CENTER = ComposeHelpers.packShiftedInt(23);
      KeyCodeBatch.packAll(268, 269, 270, 271, 24);
      KeyCodeBatch.packAll(25, 26, 27, 28, 7);
      KeyCodeBatch.packAll(8, 9, 10, 11, 12);
      KeyCodeBatch.packAll(13, 14, 15, 16, 81);
      KeyCodeBatch.packAll(69, 17, 70, 18, 29);
      KeyCodeBatch.packAll(30, 31, 32, 33, 34);
      KeyCodeBatch.packAll(35, 36, 37, 38, 39);
      KeyCodeBatch.packAll(40, 41, 42, 43, 44);
      KeyCodeBatch.packAll(45, 46, 47, 48, 49);
      KeyCodeBatch.packAll(50, 51, 52, 53, 54);
      KeyCodeBatch.packAll(55, 56, 57, 58, 59);
      ComposeHelpers.packShiftedInt(60);
      // Raw 61 gives KEY_TAB and raw 66 KEY_ENTER; the codes between them are not kept.
      KEY_TAB = ComposeHelpers.packShiftedInt(61);
      ComposeHelpers.packShiftedInt(62);
      ComposeHelpers.packShiftedInt(63);
      ComposeHelpers.packShiftedInt(64);
      ComposeHelpers.packShiftedInt(65);
      KEY_ENTER = ComposeHelpers.packShiftedInt(66);
      ComposeHelpers.packShiftedInt(67);
      ComposeHelpers.packShiftedInt(112);
      // 112 is processed before 111, and only 111 is kept, as KEY_ESCAPE.
      KEY_ESCAPE = ComposeHelpers.packShiftedInt(111);
      KeyCodeBatch.packAll(113, 114, 115, 116, 117);
      KeyCodeBatch.packAll(118, 119, 120, 121, 122);
      KeyCodeBatch.packAll(123, 124, 277, 278, 279);
      KeyCodeBatch.packAll(68, 71, 72, 76, 73);
      KeyCodeBatch.packAll(74, 75, 77, 78, 79);
      ComposeHelpers.packShiftedInt(80);
      ComposeHelpers.packShiftedInt(82);
      ComposeHelpers.packShiftedInt(83);
      ComposeHelpers.packShiftedInt(84);
      // Raw 92 and 93 give the page-up and page-down constants.
      KEY_PAGE_UP = ComposeHelpers.packShiftedInt(92);
      KEY_PAGE_DOWN = ComposeHelpers.packShiftedInt(93);
      KeyCodeBatch.packAll(94, 95, 96, 97, 98);
      KeyCodeBatch.packAll(99, 100, 101, 102, 103);
      KeyCodeBatch.packAll(104, 105, 106, 107, 108);
      KeyCodeBatch.packAll(109, 110, 188, 189, 190);
      KeyCodeBatch.packAll(191, 192, 193, 194, 195);
      KeyCodeBatch.packAll(196, 197, 198, 199, 200);
      KeyCodeBatch.packAll(201, 202, 203, 125, 131);
      KeyCodeBatch.packAll(132, 133, 134, 135, 136);
      KeyCodeBatch.packAll(137, 138, 139, 140, 141);
      KeyCodeBatch.packAll(142, 143, 144, 145, 146);
      KeyCodeBatch.packAll(147, 148, 149, 150, 151);
      KeyCodeBatch.packAll(152, 153, 154, 155, 156);
      ComposeHelpers.packShiftedInt(157);
      ComposeHelpers.packShiftedInt(158);
      ComposeHelpers.packShiftedInt(159);
      // Raw 160 gives KEY_NUMPAD_ENTER.
      KEY_NUMPAD_ENTER = ComposeHelpers.packShiftedInt(160);
      KeyCodeBatch.packAll(161, 162, 163, 126, 127);
      KeyCodeBatch.packAll(85, 86, 130, 87, 88);
      KeyCodeBatch.packAll(89, 90, 128, 222, 129);
      KeyCodeBatch.packAll(226, 272, 273, 274, 275);
      KeyCodeBatch.packAll(91, 164, 165, 166, 167);
      KeyCodeBatch.packAll(168, 169, 170, 171, 172);
      KeyCodeBatch.packAll(173, 174, 175, 176, 177);
      KeyCodeBatch.packAll(178, 179, 180, 181, 182);
      KeyCodeBatch.packAll(183, 184, 185, 186, 187);
      KeyCodeBatch.packAll(204, 205, 206, 207, 208);
      KeyCodeBatch.packAll(209, 210, 211, 212, 213);
      KeyCodeBatch.packAll(214, 215, 216, 217, 218);
      KeyCodeBatch.packAll(219, 220, 221, 223, 224);
      KeyCodeBatch.packAll(276, 225, 229, 230, 231);
      KeyCodeBatch.packAll(232, 233, 234, 235, 236);
      KeyCodeBatch.packAll(237, 238, 239, 240, 241);
      KeyCodeBatch.packAll(242, 243, 244, 245, 246);
      KeyCodeBatch.packAll(247, 248, 249, 250, 251);
      KeyCodeBatch.packAll(252, 253, 254, 255, 256);
      KeyCodeBatch.packAll(257, 258, 264, 265, 266);
      KeyCodeBatch.packAll(267, 284, 285, 286, 287);
      // 288 is the highest raw code processed.
      ComposeHelpers.packShiftedInt(288);
   }

   /**
    * Stores an already converted long as it is, so new KeyCode(66) equals a KeyCode wrapping
    * KEY_ENTER only if packShiftedInt(66) returns 66.
    */
   public KeyCode(long code) {
      this.code = code;
   }

   /**
    * Same result as codesEqual, for raw longs that have no KeyCode wrapper.
    */
   public static final boolean sameCode(long first, long second) {
      return codesEqual(first, second);
   }

   public static final boolean codesEqual(long first, long second) {
      boolean equal;
      if(first == second) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   /**
    * Equal only to another KeyCode holding the same long; a boxed Long with that value is not
    * equal.
    */
   @Override
   public final boolean equals(Object other) {
      if(other instanceof KeyCode && this.code == ((KeyCode)other).code) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Long.hashCode of the same field, so equal codes always hash alike.
    */
   @Override
   public final int hashCode() {
      return Long.hashCode(this.code);
   }

   /**
    * Prints the stored long unchanged, e.g. new KeyCode(5) gives "Key code: 5".
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Key code: ");
      builder.append(this.code);
      return builder.toString();
   }
}
