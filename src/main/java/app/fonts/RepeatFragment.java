/*
 * Builds a preview by repeating the typed text the typed number of times, with an optional newline
 * after each copy, and shows it in the preview view. onAttach must run before onCreateView,
 * because the stored activity is passed to TextActions and later used for the toast. onCreateView
 * fills the view fields that updatePreview reads and hands this fragment to each listener it
 * creates. The result field keeps the last string that was built, and the preview always shows
 * that string.
 */
package app.fonts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.fonts.stylishname.R;

import app.emoticons.ActionClickListener;
import app.emoticons.ItemActionClickListener;
import stylish.TextActions;

public class RepeatFragment extends androidx.fragment.app.Fragment {


    public Activity activity;
    public TextView previewText;
    public String result = "";
    public EditText textInput, numberInput;
    public SwitchCompat lineSwitch;
    public ImageView closeButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so attaching to any other kind of context throws
        // ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repeat, container, false);
        closeButton = view.findViewById(R.id.close22);
        textInput = view.findViewById(R.id.editText);
        numberInput = view.findViewById(R.id.number);
        lineSwitch = view.findViewById(R.id.nLine);
        previewText = view.findViewById(R.id.preview_text);
        ImageButton copyItem = view.findViewById(R.id.copy);
        ImageButton shareItem = view.findViewById(R.id.share);
        Button repeatItem = view.findViewById(R.id.button);
        TextActions textActions = new TextActions(activity);
        // The repeat button and the close button use the same listener class, and the int passed
        // with each one (0 or 1) tells them apart.
        repeatItem.setOnClickListener(new FragmentClickListener(this, 0));
        copyItem.setOnClickListener(new ActionClickListener(this, textActions));
        shareItem.setOnClickListener(new ItemActionClickListener(this, textActions));
        lineSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(this));
        closeButton.setOnClickListener(new FragmentClickListener(this, 1));
        closeButton.setOnLongClickListener(new ClearTextLongClickListener(this));
        return view;
    }

    /**
     * With text "ab" and count 3, the switch on gives "ab\nab\nab\n" and the switch off gives
     * "ababab". Blank text shows a long toast and leaves the preview as it was.
     */
    public final void updatePreview() {
        String sample = textInput.getText().toString();
        String repeatCount = numberInput.getText().toString();

        // Text made only of spaces fails the trimmed check, so it goes to the toast branch.
        if (!textInput.getText().toString().trim().equals("") && !sample.equals("")) {
            if (!repeatCount.equals("")) {
                // A count that parses as no int (too large, or a lone minus sign) keeps the old
                // result, as an empty count does. A count of zero or less leaves result empty.
                try {
                    int n = Integer.parseInt(numberInput.getText().toString());
                    result = "";
                    for (int i = 0; i < n; i++) {
                        // When the switch is on, every copy gets a newline after it, including the
                        // last one.
                        result = lineSwitch.isChecked() ? result + sample + "\n" : result + sample;
                    }
                } catch (NumberFormatException e) {
                    // result is left as it was
                }
            }
            // This line is also reached with an empty count, so the preview shows whatever result
            // already holds, which starts as the empty string.
            previewText.setText(result);
        } else {
            c7.a_2.c(activity, activity.getString(R.string.toast), Toast.LENGTH_LONG, true).show();
        }
    }
}
