/*
 * Shows one row per FontTables alphabet for the text in the input and rebuilds every row on each
 * edit. The fragment owns the items list and gives that same list object to StylishTextAdapter, so
 * showStyles refills it in place and then notifies the adapter. The adapter must therefore exist
 * before showStyles is first called.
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

import java.util.ArrayList;

import app.emoticons.StylishTextAdapter;
import model.StyledText;
import stylish.FontTables;

/**
 * The typed text in every FontTables style, numbered from 1; a row's heart makes its style a
 * favourite.
 */
public class ListHostFragment extends Fragment {
    public ArrayList<StyledText> items = new ArrayList<>();
    public StylishTextAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_list_host, container, false);
        RecyclerView list = root.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StylishTextAdapter(items, new ListItemClickListener(this), false);
        list.setAdapter(adapter);
        // Fills the list before any typing, with "Fancy Text" as the sample text.
        showStyles("Fancy Text");
        EditText input = root.findViewById(R.id.input);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field falls back to the sample text, so clearing the input shows the
                // sample again instead of empty rows.
                showStyles(s.length() == 0 ? "Fancy Text" : s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return root;
    }

    public void showStyles(String text) {
        items.clear();
        for (int i = 0; i < FontTables.alphabets.length; i++) {
            StyledText item = new StyledText();
            // Example: style 0 on "Ab" first lowercases it to "ab" and gives the two bold glyphs.
            // Number is i + 1, so that row is labelled "1".
            item.text = FontTables.apply(i, text);
            item.number = String.valueOf(i + 1);
            items.add(item);
        }
        adapter.notifyDataSetChanged();
    }
}
