/*
 * Copies a string captured at bind time to the clipboard through ClipboardHelper when the row is
 * tapped, reading the adapter's context only at click time.
 */
package app.emoticons;

import android.view.View;

import stylish.ClipboardHelper;

public class FontClickListener implements View.OnClickListener {
        public final FontAdapter adapter;
        public final String text;

        public FontClickListener(FontAdapter adapter, String text) {
            this.adapter = adapter;
            this.text = text;
        }

        @Override
        public void onClick(View v) {
            ClipboardHelper.copy(adapter.context, text);
        }
}
