/*
 * Edit command that clamps both ends of a requested selection to the buffer's text length and
 * applies them in ascending order; equality, hashing and toString follow the two fields.
 */
package app.core;

/* Data class with 2 fields: start, end */
public final class SetSelectionCommand implements EditCommand {
   public final int start;
   public final int end;

   public SetSelectionCommand(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public void applyTo(EditBuffer buffer) {
      int selectionStart = this.start;
      int length = buffer.text.getLength();
      // Each end is clamped to [0, length]; with length 5, start 8 and end 2 become 5 and 2, and
      // the swap below calls setSelection(2, 5).
      selectionStart = UiHelpers.coerceInInt(selectionStart, 0, length);
      int selectionEnd = this.end;
      int currentLength = buffer.text.getLength();
      selectionEnd = UiHelpers.coerceInInt(selectionEnd, 0, currentLength);
      // Equal ends take the else branch, which passes the same value twice.
      if (selectionStart < selectionEnd) {
         buffer.setSelection(selectionStart, selectionEnd);
      } else {
         buffer.setSelection(selectionEnd, selectionStart);
      }

   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetSelectionCommand)) {
         return false;
      } else {
         SetSelectionCommand command = (SetSelectionCommand)other;
         int value = command.start;
         if (this.start != value) {
            return false;
         } else {
            value = command.end;
            return this.end == value;
         }
      }
   }

   public int hashCode() {
      // Combines the fields as 31 * start + end, consistent with equals.
      return this.start * 31 + this.end;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("SetSelectionCommand(start=");
      builder.append(this.start);
      builder.append(", end=");
      return StringConcat.appendAndBuild(builder, this.end, ')');
   }
}
