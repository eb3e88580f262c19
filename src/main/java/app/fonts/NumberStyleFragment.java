/*
 * Lists styled versions of the typed digits. onCreateView binds the input and the list, builds a
 * NumberAdapter from DigitStyles' plain and decorated digit sets and the digits string, and
 * attaches a StyleInputWatcher to the input. The close button's taps and long presses go to
 * CloseClickListener and ClearTextLongClickListener.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fonts.stylishname.R;

import app.emoticons.NumberAdapter;
import listeners.CloseClickListener;
import stylish.DigitStyles;
import stylish.StyleInputWatcher;

public class NumberStyleFragment extends Fragment {
    /**
     * Static, so it holds the adapter from the most recently created view and is shared by every
     * instance of this fragment.
     */
    public static NumberAdapter numberAdapter;
    public static String digits = "0123456789";
    public Context context;
    public EditText inputText;
    public RecyclerView recyclerView;
    public ImageView closeButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_number_style, container, false);
        this.inputText = view.findViewById(R.id.inputtext_stylish);
        this.recyclerView = view.findViewById(R.id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        numberAdapter = new NumberAdapter(this.context, DigitStyles.plainDigits, DigitStyles.decoratedDigitSets, digits, 1);
        this.recyclerView.setAdapter(numberAdapter);
        // The watcher is built with no arguments, so it gets no reference to this fragment or to
        // its adapter.
        this.inputText.addTextChangedListener(new StyleInputWatcher());
        this.closeButton = view.findViewById(R.id.closebtn);
        this.closeButton.setOnClickListener(new CloseClickListener(this));
        this.closeButton.setOnLongClickListener(new ClearTextLongClickListener(this));
        return view;
    }
}
