/*
 * Clears the text field of whichever fragment the listener was built for when the user
 * long-presses the attached view. Each constructor sets a kind from 0 to 4 and stores the fragment
 * as a plain Object. onLongClick uses kind to cast the target back to its fragment type and
 * empties that fragment's editable text in place.
 */
package app.fonts;

import android.view.View;

/**
 * One long-click listener serves the fragments with a text field. kind records which constructor
 * ran and picks the cast.
 */
public final class ClearTextLongClickListener implements View.OnLongClickListener {
   public final int kind;
   public final Object target;

   public ClearTextLongClickListener(TextPlayFragment target) {
      this.kind = 0;
      this.target = target;
   }

   public ClearTextLongClickListener(NumberStyleFragment target) {
      this.kind = 1;
      this.target = target;
   }

   public ClearTextLongClickListener(RepeatFragment target) {
      this.kind = 2;
      this.target = target;
   }

   public ClearTextLongClickListener(GlitchFragment target) {
      this.kind = 3;
      this.target = target;
   }

   public ClearTextLongClickListener(EmojiSheetFragment target) {
      this.kind = 4;
      this.target = target;
   }

   public final boolean onLongClick(View view) {
      // This stays false on every path, so the long press is reported as not consumed even after
      // the text has been cleared.
      boolean handled = false;
      switch(kind) {
      case 0:

         ((TextPlayFragment) this.target).inputText.getText().clear();
         break;
      case 1:
         ((NumberStyleFragment) this.target).inputText.getText().clear();
         break;
      case 2:
         ((RepeatFragment) this.target).textInput.getText().clear();
         break;
      case 3:
         ((GlitchFragment) this.target).inputField.getText().clear();
         break;
      case 4:
         ((EmojiSheetFragment) this.target).editText.getText().clear();
      }

      return handled;
   }
}
