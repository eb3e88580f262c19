/*
 * Shows a picker of emoji and symbol characters in a five-column grid, with tabs that switch which
 * string-array resource feeds the grid. Each tab change reads a new array into emojiNames and
 * installs a fresh CharacterAdapter. A picked character comes back through insertText and is
 * appended to the text field. The copy, close and long-press clear actions are handed to separate
 * listener classes that receive this fragment.
 */
package app.fonts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoticons.CharacterAdapter;
import app.emoticons.ActionClickListener;
import listeners.CloseClickListener;
import com.fonts.stylishname.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import callback.EmojiSelectListener;

import java.util.Objects;

public class EmojiSheetFragment extends Fragment implements EmojiSelectListener {
    public EditText editText;
    public FloatingActionButton copyButton;
    public RecyclerView recyclerView;
    public CharacterAdapter adapter;
    public String[] emojiNames;
    public TabLayout tabLayout;
    public ImageView closeButton;

    /**
     * This is set in onAttach, which runs before onCreateView, so the layout manager and adapters
     * built there get a non-null context.
     */
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        // The view is inflated without attaching it to container, because the fragment manager
        // adds the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_emoji_sheet, container, false);

        // These ids must exist in fragment_emoji_sheet, or the lookups return null and the setter
        // calls below fail.
        recyclerView = rootView.findViewById(R.id.rv_styles);
        editText = rootView.findViewById(R.id.edittx);
        tabLayout = rootView.findViewById(R.id.tabScrollable);
        closeButton = rootView.findViewById(R.id.close22);
        copyButton = rootView.findViewById(R.id.copy);

        emojiNames = getResources().getStringArray(R.array.emoji_activity);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        // The grid starts on the emoji_activity array, the same array that tab 0 loads. This
        // fragment itself is passed as the selection callback.
        adapter = new CharacterAdapter(context, 1, emojiNames, this);
        recyclerView.setAdapter(adapter);
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection checks every tab from 0 to 8, not just the tab argument. The
                // layout must therefore hold at least nine tabs, or requireNonNull throws on the
                // missing one. Only one tab is selected at a time, so exactly one branch replaces
                // the adapter.
                if (Objects.requireNonNull(tabLayout.getTabAt(0)).isSelected()) {
                    emojiNames = getResources().getStringArray(R.array.emoji_activity);
                    // The lambda forwards to insertText, which matches what passing this did for
                    // the first adapter; the previous adapter is simply dropped.
                    adapter = new CharacterAdapter(context, 1, emojiNames, (num, text) -> {
                        insertText(num, text);
                    });
                    recyclerView.setAdapter(adapter);
                }
                if (Objects.requireNonNull(tabLayout.getTabAt(1)).isSelected()) {
                    emojiNames = getResources().getStringArray(R.array.emoji_animals);
                    adapter = new CharacterAdapter(context, 1, emojiNames, (num, text) -> {
                        insertText(num, text);
                    });
                    recyclerView.setAdapter(adapter);
                }
                if (Objects.requireNonNull(tabLayout.getTabAt(2)).isSelected()) {
                    emojiNames = getResources().getStringArray(R.array.characters);
                    adapter = new CharacterAdapter(context, 1, emojiNames, (num, text) -> {
                        insertText(num, text);
                    });
                    recyclerView.setAdapter(adapter);
                }
                if (Objects.requireNonNull(tabLayout.getTabAt(3)).isSelected()) {
                    emojiNames = getResources().getStringArray(R.array.emoji_food);
                    adapter = new CharacterAdapter(context, 1, emojiNames, (num, text) -> {
                        insertText(num, text);
                    });
                    recyclerView.setAdapter(adapter);
                }
                if (Objects.requireNonNull(tabLayout.getTabAt(4)).isSelected()) {
                    emojiNames = getResources().getStringArray(R.array.emoji_object);
                    adapter = new CharacterAdapter(context, 1, emojiNames, (num, text) -> {
                        insertText(num, text);
                    });
                    recyclerView.setAdapter(adapter);
                }
                if (Objects.requireNonNull(tabLayout.getTabAt(5)).isSelected()) {
                    emojiNames = getResources().getStringArray(R.array.emoji_people);
                    adapter = new CharacterAdapter(context, 1, emojiNames, (num, text) -> {
                        insertText(num, text);
                    });
                    recyclerView.setAdapter(adapter);
                }
                if (Objects.requireNonNull(tabLayout.getTabAt(6)).isSelected()) {
                    emojiNames = getResources().getStringArray(R.array.symbols);
                    adapter = new CharacterAdapter(context, 1, emojiNames, (num, text) -> {
                        insertText(num, text);
                    });
                    recyclerView.setAdapter(adapter);
                }
                if (Objects.requireNonNull(tabLayout.getTabAt(7)).isSelected()) {
                    emojiNames = getResources().getStringArray(R.array.emoji_travel);
                    adapter = new CharacterAdapter(context, 1, emojiNames, (num, text) -> {
                        insertText(num, text);
                    });
                    recyclerView.setAdapter(adapter);
                }
                if (Objects.requireNonNull(tabLayout.getTabAt(8)).isSelected()) {
                    emojiNames = getResources().getStringArray(R.array.emoji_flag);
                    adapter = new CharacterAdapter(context, 1, emojiNames, (num, text) -> {
                        insertText(num, text);
                    });
                    recyclerView.setAdapter(adapter);
                }
            }

            // Nothing happens on unselect, because the newly selected tab's onTabSelected call
            // does the swap.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected leaves the current grid as it is.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // register the tab listener only once
        tabLayout.addOnTabSelectedListener(tabListener);
        copyButton.setOnClickListener(new ActionClickListener(this));
        closeButton.setOnClickListener(new CloseClickListener(this));
        // A long press on the close button clears the text field instead of closing.
        // ClearTextLongClickListener takes its editText branch for this fragment type.
        closeButton.setOnLongClickListener(new ClearTextLongClickListener(this));
        return rootView;
    }

    @Override
    public void insertText(int num, String text) {
        // The text is appended at the end no matter where the cursor is, and num is not used.
        editText.getEditableText().append(text);
    }
}
