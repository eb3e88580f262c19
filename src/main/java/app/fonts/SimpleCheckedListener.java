/*
 * Refreshes the glitch fragment's preview whenever the attached checkable control changes,
 * whatever its new state.
 */
package app.fonts;

import android.widget.CompoundButton;

public final class SimpleCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final GlitchFragment owner;

   public SimpleCheckedListener(GlitchFragment owner) {
      this.owner = owner;
   }

   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      owner.updatePreview();
   }
}
