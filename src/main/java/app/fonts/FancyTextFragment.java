/*
 * Hosts an input field above a list and restyles the whole list on each edit. The TextWatcher
 * passes the current text to StyleCatalog.applyAll and hands the result straight to FontAdapter,
 * then asks for a full redraw. The catalog and the adapter are created fresh with each view, so
 * they last as long as that view.
 */
package app.fonts;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fonts.stylishname.R;

import app.emoticons.FontAdapter;
import stylish.StyleCatalog;

/**
 * The typed text in every StyleCatalog style, in the catalog's saved order.
 */
public class FancyTextFragment extends Fragment {
    public FontAdapter adapter;
    public StyleCatalog catalog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_list_host, container, false);
        catalog = new StyleCatalog(getContext());
        adapter = new FontAdapter(getContext());
        RecyclerView list = root.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        EditText input = root.findViewById(R.id.input);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Swaps in a new list instead of editing the old one, so notifyDataSetChanged must
                // follow for the rows to change. Until the first edit, the adapter shows whatever
                // items it starts with.
                adapter.items = catalog.applyAll(s.toString());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return root;
    }
}
