/*
 * Builds "glitched" text by appending random mark characters from three CharSets arrays after each
 * typed character, and shows the result in a preview line. onCreateView binds the views and ticks
 * the upward and downward boxes. It then wires listeners so that typing or moving the seek bar
 * calls updatePreview, which calls buildGlitchText. The seek bar sets how many marks a character
 * may get, and each check box enables one of the three sets. Copy, share, close and the check
 * boxes are handled by listener classes that are given this fragment.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fonts.stylishname.R;

import java.util.Random;

import app.emoticons.FavouriteClickListener;
import app.emoticons.ItemActionClickListener;
import listeners.CloseClickListener;
import stylish.CharSets;
import stylish.TextActions;

public class GlitchFragment extends Fragment {
    public ImageView closeIcon;
    public ImageButton copyButton;
    public CheckBox downwardsBox;
    public EditText inputField;
    public CheckBox middleBox;
    public TextView previewText;
    public SeekBar sizeSeekBar;
    public ImageButton shareButton;
    public Activity activity;
    public CheckBox upwardsBox;

    /**
     * Reads the input, seek bar and boxes on every call, so onCreateView must have bound the views
     * first. A new Random seeded from the clock is made on each call, so the same input gives a
     * different result every time the preview refreshes.
     */
    public final String buildGlitchText() {
        String input = inputField.getText().toString();
        // This is the exclusive bound for random.nextInt, so each enabled set adds 0 to progress+1
        // marks per character; e.g. progress 3 gives a limit of 5, and each enabled set adds 0 to
        // 4 marks.
        int markLimit = sizeSeekBar.getProgress() + 2;
        // An unchecked box gives a limit of 0, which the count lines below turn into zero marks
        // instead of calling nextInt(0), which throws IllegalArgumentException.
        int upLimit = upwardsBox.isChecked() ? markLimit : 0;
        int middleLimit = middleBox.isChecked() ? markLimit : 0;
        int downLimit = downwardsBox.isChecked() ? markLimit : 0;
        StringBuilder builder = new StringBuilder();
        Random random = new Random(System.currentTimeMillis());
        for (int i = 0; i < input.length(); i++) {
            char ch = input.charAt(i);
            // characters that are already combining marks are dropped
            boolean isMark = false;
            // Because these are dropped, pasting text that already carries such marks rebuilds
            // from its base characters instead of piling new marks onto old ones.
            for (char mark : CharSets.upMarks) {
                if (ch == mark) {
                    isMark = true;
                    break;
                }
            }
            if (!isMark) {
                for (char mark : CharSets.downMarks) {
                    if (ch == mark) {
                        isMark = true;
                        break;
                    }
                }
            }
            if (!isMark) {
                for (char mark : CharSets.middleMarks) {
                    if (ch == mark) {
                        isMark = true;
                        break;
                    }
                }
            }
            if (!isMark) {
                // The base character comes first and its marks follow it, in the order up, down,
                // middle; each mark is drawn uniformly, with repeats allowed, from its set.
                builder.append(input.charAt(i));
                int upCount = upLimit > 0 ? random.nextInt(upLimit) : 0;
                int downCount = downLimit > 0 ? random.nextInt(downLimit) : 0;
                int middleCount = middleLimit > 0 ? random.nextInt(middleLimit) : 0;
                for (int j = 0; j < upCount; j++) {
                    char[] marks = CharSets.upMarks;
                    builder.append(marks[random.nextInt(marks.length)]);
                }
                for (int j = 0; j < downCount; j++) {
                    char[] marks = CharSets.downMarks;
                    builder.append(marks[random.nextInt(marks.length)]);
                }
                for (int j = 0; j < middleCount; j++) {
                    char[] marks = CharSets.middleMarks;
                    builder.append(marks[random.nextInt(marks.length)]);
                }
            }
        }
        // Empty input, or input made only of mark characters, gives an empty string.
        return builder.toString();
    }

    /**
     * Formats the preview string resource with a fresh result, so every call re-randomizes the
     * whole preview.
     */
    public final void updatePreview() {
        previewText.setText(getResources().getString(R.string.preview_text, buildGlitchText()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity, otherwise ClassCastException is thrown;
        // the stored activity is later passed to TextActions.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_glitch, container, false);
        inputField = view.findViewById(R.id.editText);
        closeIcon = view.findViewById(R.id.close33);
        previewText = view.findViewById(R.id.preview_text);
        sizeSeekBar = view.findViewById(R.id.seekBar);
        copyButton = view.findViewById(R.id.copy);
        shareButton = view.findViewById(R.id.share);
        upwardsBox = view.findViewById(R.id.upwards);
        middleBox = view.findViewById(R.id.middle);
        downwardsBox = view.findViewById(R.id.downwards);
        // These defaults are set before the check-box listeners are attached, so no listener fires
        // for them and the preview is not refreshed; the middle box starts unchecked.
        upwardsBox.setChecked(true);
        downwardsBox.setChecked(true);
        TextActions textActions = new TextActions(activity);
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so each keystroke redraws the marks on the whole text,
                // not just on the new character.
                updatePreview();
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Runs for programmatic progress changes as well as user drags, since fromUser is
                // ignored.
                updatePreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}

            @Override
            public void onStopTrackingTouch(SeekBar bar) {}
        });
        // Both buttons share one TextActions built on the host activity, and both listeners
        // receive this fragment, so they can reach its public fields.
        copyButton.setOnClickListener(new ItemActionClickListener(this, textActions));
        shareButton.setOnClickListener(new FavouriteClickListener(this, textActions));
        // The upward and downward boxes use the same listener class, built with 0 and 1
        // respectively, while the middle box uses a different one.
        upwardsBox.setOnCheckedChangeListener(new SwitchCheckedListener(this, 0));
        middleBox.setOnCheckedChangeListener(new SimpleCheckedListener(this));
        downwardsBox.setOnCheckedChangeListener(new SwitchCheckedListener(this, 1));
        closeIcon.setOnClickListener(new CloseClickListener(this));
        closeIcon.setOnLongClickListener(new ClearTextLongClickListener(this));
        return view;
    }
}
