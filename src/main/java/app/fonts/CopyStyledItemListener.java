/*
 * Copies the text of a tapped styled-text row to the clipboard, reading that text from the
 * fragment's styledItems list.
 */
package app.fonts;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import stylish.ClipboardHelper;

public final class CopyStyledItemListener implements AdapterView.OnItemClickListener {
    public final StylishFontFragment fragment;

    public CopyStyledItemListener(StylishFontFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Context context = fragment.getContext();
        // position indexes styledItems directly, so the list must line up row for row with what
        // the adapter shows.
        ClipboardHelper.copy(context, fragment.styledItems.get(position).text);
    }
}
