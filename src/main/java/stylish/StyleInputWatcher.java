/*
 * Mirrors the typed text into the static digits field and number adapter of NumberStyleFragment so
 * that its list refreshes; numberAdapter must be set before any text changes.
 */
package stylish;

import android.text.Editable;
import android.text.TextWatcher;

import app.fonts.NumberStyleFragment;

public class StyleInputWatcher implements TextWatcher {

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after onTextChanged, so digits ends up as the 0123456789 sample while the
        // adapter's text keeps the typed value.
        NumberStyleFragment.digits = "0123456789";
        NumberStyleFragment.numberAdapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty input is shown as a single space.
        if (s.length() == 0) {
            NumberStyleFragment.digits = " ";
            NumberStyleFragment.numberAdapter.text = NumberStyleFragment.digits;
            NumberStyleFragment.numberAdapter.text = NumberStyleFragment.digits;
            NumberStyleFragment.numberAdapter.notifyDataSetChanged();
            NumberStyleFragment.numberAdapter.notifyDataSetChanged();

        } else if (s.length() >= 1) {
            NumberStyleFragment.digits = s.toString();
            NumberStyleFragment.numberAdapter.text = NumberStyleFragment.digits;
            NumberStyleFragment.numberAdapter.notifyDataSetChanged();
        }
    }
}
