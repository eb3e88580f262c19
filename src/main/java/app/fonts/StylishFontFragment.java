/*
 * Renders the typed text in each font style the user has marked as a favourite and lists the
 * results. applyStyles maps the letters a to z through every table in FontTables.alphabets. It
 * then keeps only the outputs whose 1-based numbers are in numberKeys and rebuilds both
 * styledItems and the adapter. It runs once when the view is created and again on every text
 * change. Tapping a row copies that result through CopyStyledItemListener, and the favourite click
 * reloads numberKeys from FavouritesPrefs.
 */
package app.fonts;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.emoticons.StylishTextAdapter;
import app.emoticons.SymbolAdapter;
import app.emoticons.ActionClickListener;
import com.fonts.stylishname.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import model.StyledText;
import stylish.FavouritesPrefs;
import stylish.FontTables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class StylishFontFragment extends Fragment {
    public TextInputEditText inputEditText;
    public ArrayList<StyledText> styledItems;
    public ImageView symbolsButton;
    public RecyclerView stylesList;
    public TextView errorText;
    /**
     * Holds style numbers as decimal strings, counted from 1, that index into
     * FontTables.alphabets.
     */
    public ArrayList<String> numberKeys;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_stylish_font, container, false);
        inputEditText = rootView.findViewById(R.id.et_font);
        errorText = rootView.findViewById(R.id.tv_error);
        symbolsButton = rootView.findViewById(R.id.symbols);
        stylesList = rootView.findViewById(R.id.rv_stylish_text);
        ((SimpleItemAnimator) Objects.requireNonNull(stylesList.getItemAnimator())).setSupportsChangeAnimations(false);
        styledItems = new ArrayList<>();
        // onAttach sets FavouritesPrefs.preferences before this runs.
        numberKeys = FavouritesPrefs.getFavourites();
        if (numberKeys.size() == 0) {
            errorText.setVisibility(View.VISIBLE);
        }
        // applyStyles lowercases its input, so this sample renders the same as the FANCY TEXT
        // fallback below.
        applyStyles("Fancy Text");
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A cleared field falls back to sample text instead of showing rows with empty
                // text.
                if (s.toString().isEmpty()) {
                    s = "FANCY TEXT";
                }
                Log.d("STYLISHFONTLOG", "onTextChanged: " + s);
                applyStyles(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        symbolsButton.setOnClickListener(new ActionClickListener(this));
        return rootView;
    }

    public void applyStyles(CharSequence text) {
        // Lowercasing lets capital letters map through the same 26 glyph slots as small ones.
        String input = text.toString().toLowerCase();
        char chars[] = input.toCharArray();
        String[] outputWords = new String[FontTables.alphabets.length];
        for (int i = 0; i < FontTables.alphabets.length; i++) {
            Log.d("STYLISHFONTLOG", "applyStyle: num " + i);
            StringBuffer output = new StringBuffer();
            String alphabet[] = FontTables.alphabets[i];
            // letters a-z are replaced by the style's glyphs, everything else is kept
            for (int j = 0; j < chars.length; j++) {
                // For 'c', 99 - 97 = 2, so alphabet[2] is appended. For '1', 49 - 97 = -48, so the
                // character is copied unchanged. Each table therefore needs at least 26 entries.
                if ((int) chars[j] - 97 >= 0 && (int) chars[j] - 97 <= 25) {
                    output.append(alphabet[(int) chars[j] - 97]);
                } else output.append(chars[j]);
            }
            outputWords[i] = output.toString();
        }
        // The list is cleared in place because CopyStyledItemListener reads this same list by
        // position.
        styledItems.clear();
        for (int i = 0; i < numberKeys.size(); i++) {
            StyledText font = new StyledText();
            font.number = numberKeys.get(i);
            // Key "3" selects outputWords[2]. A key that is not a number, or that falls outside 1
            // to the number of tables, throws.
            font.text = outputWords[Integer.parseInt(font.number) - 1];
            styledItems.add(font);
        }
        // A new layout manager, listener and adapter are installed on every call, so each
        // keystroke rebuilds the whole list.
        stylesList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        CopyStyledItemListener onClickListener = new CopyStyledItemListener(this);
        StylishTextAdapter fontsAdapter = new StylishTextAdapter(styledItems,
                onClickListener, true);
        fontsAdapter.favouriteClickListener = new ReloadFontsClickListener(this);
        stylesList.setAdapter(fontsAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // preferences is a static field, so only the first fragment to attach initialises it and
        // later fragments share it.
        if (FavouritesPrefs.preferences == null) {
            FavouritesPrefs.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    /**
     * Opens the symbols sheet: a picked symbol is appended to the input.
     */
    public void showSymbols() {
        // Each call builds a new dialog and a five-column grid from the symbols array. append adds
        // the picked symbol at the end of the input text.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        RecyclerView grid = new RecyclerView(requireContext());
        grid.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        grid.setAdapter(new SymbolAdapter(requireContext(), new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.symbols))),
                (position, symbol) -> inputEditText.append(symbol)));
        dialog.setContentView(grid);
        dialog.show();
    }
}
