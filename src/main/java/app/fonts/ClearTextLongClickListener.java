package app.fonts;

import android.view.View;

/**
 * One long-click listener serves two fragment types. kind records which constructor ran and picks
 * the cast.
 */
public final class ClearTextLongClickListener implements View.OnLongClickListener {
   public final int kind;
   public final Object target;

   public ClearTextLongClickListener(ClearableTextFragment target) {
      this.kind = 0;
      this.target = target;
   }

   public ClearTextLongClickListener(SearchFragment target) {
      this.kind = 1;
      this.target = target;
   }

   public final boolean onLongClick(View view) {
      boolean handled = false;
      switch(kind) {
      case 0:

         ((ClearableTextFragment) this.target).inputText.getText().clear();
         break;
      case 1:
         ((SearchFragment) this.target).inputText.getText().clear();
      }

      // Always false, so the long press is not consumed and normal long-click handling still runs.
      return handled;
   }
}
