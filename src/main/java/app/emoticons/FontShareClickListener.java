/*
 * On click, shares the string captured at bind time through TextActions.shareText. The adapter
 * argument is accepted but not kept.
 */
package app.emoticons;

import android.view.View;

import stylish.TextActions;

public class FontShareClickListener implements View.OnClickListener {
        public final TextActions actions;
        public final String text;

        public FontShareClickListener(FontAdapter adapter, TextActions actions, String text) {
            this.actions = actions;
            this.text = text;
        }

        @Override
        public void onClick(View v) {
            actions.shareText(text);
        }
}
