/*
 * Copies the text of the tapped row to the clipboard, finding the row by its position in the host
 * fragment's items list.
 */
package app.fonts;

import android.view.View;
import android.widget.AdapterView;

import stylish.ClipboardHelper;

public class ListItemClickListener implements AdapterView.OnItemClickListener {

    public final ListHostFragment fragment;


    public ListItemClickListener(ListHostFragment listHostFragment) {
        fragment = listHostFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ClipboardHelper.copy(fragment.getContext(), fragment.items.get(position).text);
    }
}
