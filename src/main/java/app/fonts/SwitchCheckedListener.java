/*
 * Refreshes the preview of a glitch fragment or a repeat fragment when the attached checkable
 * control changes. kind decides which fragment type the stored target is cast to.
 */
package app.fonts;

import android.widget.CompoundButton;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final int kind;
   public final Object target;

   /**
    * The caller's kind must be 0 or 1, and both behave the same. A kind of 2 would cast this
    * glitch fragment to RepeatFragment and throw, and any other value does nothing.
    */
   public SwitchCheckedListener(GlitchFragment target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public SwitchCheckedListener(RepeatFragment target) {
      this.kind = 2;
      this.target = target;
   }

   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      switch(kind) {
      case 0:

         GlitchFragment glitchFragment = (GlitchFragment) this.target;
         glitchFragment.updatePreview();
         break;
      case 1:
         GlitchFragment otherGlitchFragment = (GlitchFragment) this.target;
         otherGlitchFragment.updatePreview();
         break;
      case 2:
         RepeatFragment repeatFragment = (RepeatFragment) this.target;
         repeatFragment.updatePreview();
      }

   }
}
