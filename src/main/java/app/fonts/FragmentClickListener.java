/*
 * Click handler for RepeatFragment's buttons. Kind picks the action once, when the handler is
 * built, and any kind other than 0, not only 1, finishes the hosting activity.
 */
package app.fonts;

import android.view.View;

/**
 * Kind 0 rebuilds RepeatFragment's preview; kind 1 closes its screen.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final RepeatFragment fragment;
    public final int kind;

    public FragmentClickListener(RepeatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.updatePreview();
                break;
            default:
                fragment.requireActivity().finish();
        }
    }
}
