/*
 * One click handler for three unrelated actions. The constructor that is called fixes kind, and
 * target holds the object that action needs, cast back to its type on click.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.emoticons.StylishTextAdapter;
import app.fonts.SettingsFragment;
import stylish.TextActions;

/**
 * Kind 0 finishes the fragment's screen (its close button), kind 1 opens the store page
 * (SettingsFragment's about dialog), kind 2 shares the row's text, read at click time.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CloseClickListener(Fragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    /**
     * A SettingsFragment argument selects this constructor (kind 1) over the Fragment one, but
     * only when its static type is SettingsFragment.
     */
    public CloseClickListener(SettingsFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public CloseClickListener(StylishTextAdapter.StylishViewHolder holder) {
        this.kind = 2;
        this.target = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((Fragment) target).requireActivity().finish();
                break;
            case 1:
                ((SettingsFragment) target).openPlayStore();
                break;
            // Only the holder constructor sets a kind other than 0 or 1, so this branch always
            // gets a holder.
            default:
                StylishTextAdapter.StylishViewHolder holder = (StylishTextAdapter.StylishViewHolder) target;
                new TextActions(view.getContext()).shareText(holder.stylishText.getText().toString());
        }
    }
}
