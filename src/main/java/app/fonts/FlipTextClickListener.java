/*
 * Copies or shares the current content of a fragment's flipTextView when clicked: kind 0 copies,
 * and any other value shares.
 */
package app.fonts;

import android.view.View;

import stylish.TextActions;

public final class FlipTextClickListener implements View.OnClickListener {
    public final TextActions actions;
    public final int kind;
    public final TextPlayFragment fragment;

    @Override
    public final void onClick(View view) {
        // The text is read at click time, so it reflects the latest input rather than the text at
        // construction.
        switch (this.kind) {
            case 0: {
                actions.copyText(fragment.flipTextView.getText().toString());
            }
            return;
            default: {
                actions.shareText(fragment.flipTextView.getText().toString());
            }
            return;
        }
    }

    /**
     * TextPlayFragment passes 0 for its copy button and 1 for its share button.
     */
    public FlipTextClickListener(TextPlayFragment fragment, TextActions textActions, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.actions = textActions;
    }
}
