/*
 * Copies or shares the current content of a fragment's reverseFlipTextView when clicked: kind 0
 * copies, and any other value shares.
 */
package app.fonts;

import android.view.View;

import stylish.TextActions;

public final class ReverseFlipClickListener implements View.OnClickListener {
    public final int kind;
    public final TextPlayFragment fragment;
    public final TextActions actions;

    @Override
    public final void onClick(View view) {
        // The view is read at click time, so the latest converted text is used.
        switch (kind) {
            case 0: {
                actions.copyText(fragment.reverseFlipTextView.getText().toString());
            }
            return;
            default: {
                actions.shareText(fragment.reverseFlipTextView.getText().toString());
            }
            return;
        }
    }

    /**
     * TextPlayFragment passes 0 for its copy button and 1 for its share button.
     */
    public ReverseFlipClickListener(TextPlayFragment fragment, TextActions textActions, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.actions = textActions;
    }
}
