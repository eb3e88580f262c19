/*
 * Click handler tied to one dialog: any click on the view it is set on dismisses that dialog, and
 * nothing else happens on the click.
 */
package app.common;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog; kind is kept as given.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
