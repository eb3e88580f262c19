/*
 * A click listener that copies a string captured at bind time through TextActions.copyText. The
 * type field picks a switch branch, but case 0, case 1 and default each make the same copyText
 * call. Every type value therefore behaves the same.
 */
package app.emoticons;

import android.view.View;

import stylish.TextActions;

public final class TextCopyClickListener implements View.OnClickListener {

            public final TextActions actions;
            public final String text;
            public final int type;

            public TextCopyClickListener(TextActions actions, String text,int type) {
                this.type = type;
                this.actions = actions;
                this.text = text;
            }

            @Override
            public final void onClick(View v) {
                // The callers pass 0 or 1. Any other value falls through to default, which also
                // copies.
                switch (type) {
                    case 0:
                        actions.copyText(text);
                        break;
                    case 1:
                        actions.copyText(text);
                        break;
                    default:
                        actions.copyText(text);
                }
            }
}
