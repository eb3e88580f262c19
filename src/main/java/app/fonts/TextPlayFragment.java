/*
 * Shows three live transformations of typed text: a plain reversal, a character-mapped and
 * reversed string, and the mapped characters in typed order. A TextWatcher recomputes all three
 * views on every edit. Copy and share buttons get listener objects that read those views when
 * clicked, with kind 0 for copy and 1 for share. The close button gets a click listener and a
 * long-click listener that both hold this fragment.
 */
package app.fonts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fonts.stylishname.R;

import app.emoticons.ActionClickListener;
import stylish.TextActions;

public class TextPlayFragment extends Fragment {
    public EditText inputText;
    public TextView reverseResult;
    public TextView reverseFlipTextView;
    public TextView flipTextView;
    public ImageView copyButton;
    public ImageView copyFlipButton;
    public ImageView copyReverseFlipButton;
    public ImageView shareButton;
    public ImageView shareFlipButton;
    public ImageView shareReverseFlipButton;
    public ImageView closeButton;

    /**
     * Set in onAttach, which runs before onCreateView, where it is handed to TextActions.
     */
    public Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_text_play, container, false );

        closeButton = root.findViewById(R.id.close22);

        inputText = root.findViewById(R.id.inputtext);
        reverseResult = root.findViewById(R.id.result_reverse);
        reverseFlipTextView = root.findViewById(R.id.txt_reverseflip_text);
        flipTextView = root.findViewById(R.id.txt_flip_text);

        copyButton = root.findViewById(R.id.btncopy);
        copyFlipButton = root.findViewById(R.id.btncopy_flip);
        copyReverseFlipButton = root.findViewById(R.id.btncopy_reverseflip);

        shareButton = root.findViewById(R.id.btnshare);
        shareFlipButton = root.findViewById(R.id.btnshare_flip);
        shareReverseFlipButton = root.findViewById(R.id.btnshare_revrerseflip);

        // One TextActions instance is shared by all six copy and share listeners.
        TextActions actions = new TextActions(activity);

        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rereads the whole field rather than the changed range; for example "abc" shows
                // "cba".
                reverseResult.setText(new StringBuffer(inputText.
                        getText().toString()).reverse());

                // convertText already reverses its output, so this view shows mapped characters in
                // reversed order.
                reverseFlipTextView.setText(convertText(inputText.getText().
                        toString()));
                // Reversing convertText's output undoes its reversal; if "ab" maps to "xy", the
                // view above shows "yx" and this one shows "xy".
                flipTextView.setText(new StringBuffer(convertText(inputText.getText().
                        toString())).reverse());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The copy buttons get kind 0 and the share buttons kind 1, one pair for each result view.
        copyButton.setOnClickListener(new ActionClickListener(this, actions, 0));
        copyFlipButton.setOnClickListener(new FlipTextClickListener(this, actions, 0));
        copyReverseFlipButton.setOnClickListener(new ReverseFlipClickListener(this, actions, 0));

        shareButton.setOnClickListener(new ActionClickListener(this, actions, 1));
        shareFlipButton.setOnClickListener(new FlipTextClickListener(this, actions, 1));
        shareReverseFlipButton.setOnClickListener(new ReverseFlipClickListener(this, actions, 1));

        closeButton.setOnClickListener(new listeners.CloseClickListener(this));

        closeButton.setOnLongClickListener(new ClearTextLongClickListener(this));

        return root;
    }

    // Maps each character to its upside-down counterpart, then reverses the result.
    public String convertText(String text) {
        // The two strings are read as parallel tables: the character at index i of normal_text
        // maps to the character at the same index of fliped_text.
        String normalText = getString(R.string.normal_text);
        String flipText = getString(R.string.fliped_text);
        StringBuilder textFlip = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // indexOf returns the first match, so if a character appears twice in normal_text,
            // only its first position is used.
            int index = normalText.indexOf(ch);
            // Characters missing from normal_text are appended unchanged.
            if (index != -1) {
                ch = flipText.charAt(index);
            }
            textFlip.append(ch);
        }
        // Reversal comes after mapping, so "ab" becomes the mapped "b" followed by the mapped "a".
        textFlip.reverse();
        return textFlip.toString();
    }
}
