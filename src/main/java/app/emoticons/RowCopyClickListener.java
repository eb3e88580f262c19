/*
 * Copies whatever a stylish row shows when tapped, reading the TextView at click time instead of a
 * string captured at bind. The adapter argument is not kept.
 */
package app.emoticons;

import android.view.View;

import stylish.TextActions;

public class RowCopyClickListener implements View.OnClickListener {
        public final StylishTextAdapter.StylishViewHolder viewHolder;

        public RowCopyClickListener(StylishTextAdapter adapter, StylishTextAdapter.StylishViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            // A new TextActions is built for each click from the clicked view's context.
            new TextActions(v.getContext()).copyText(viewHolder.stylishText.getText().toString());
        }
}
