/*
 * Each row rewrites the input text's digits with convertDigits, using that row's style set, and
 * shows a one-based index. The bind converts the text, fills the row, and passes the converted
 * string to the share, copy and row-tap listeners. Because position indexes
 * DigitStyles.decoratedDigitSets, the digits array must not be longer than that table, and each of
 * its entries must parse as a long for getItemId.
 */
package app.emoticons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fonts.stylishname.R;

import stylish.DigitStyles;
import stylish.TextActions;

/**
 * Shows the input's digits in one style per row. The row count comes from digits, and the styles
 * come from DigitStyles.decoratedDigitSets.
 */
public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.NumberViewHolder> {

    public String[] digits;
    public String text;
    public Context context;

    public static class NumberViewHolder extends RecyclerView.ViewHolder  {
        public TextView textView;
        public TextView numberText;
        public ImageView shareButton;
        public ImageView copyButton;
        public LinearLayout clickLayout;

        public NumberViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            numberText = itemView.findViewById(R.id.txt_number);
            shareButton = itemView.findViewById(R.id.share);
            copyButton = itemView.findViewById(R.id.Copy_stylish);
            clickLayout = itemView.findViewById(R.id.linearclick);
        }

    }

    /**
     * Keeps the context, the style array and the text. The decorations array and the text colour
     * are accepted but not stored.
     */
    public NumberAdapter(Context context, String[] digitStyles,String[][] decorations, String text, int textColor) {
        this.context = context;
        this.digits = digitStyles;
        this.text = text;
    }

    @NonNull
    @Override
    public NumberAdapter.NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.num_item, parent, false);
        return new NumberViewHolder(view);
    }

    // Replaces each digit character by its styled form; other characters are skipped.
    public final String convertDigits(char[] chars, String[] array) {
        StringBuilder stringBuilder = new StringBuilder();
        for (char c : chars) {
            // c - '0' is non-negative only when c is at or above '0', and c - '9' <= 0 only when c
            // is at or below '9'. Together they admit exactly '0' to '9', so digit is 0 to 9 and
            // array needs an entry at each digit index that occurs.
            int digit = c - '0';
            if (digit >= 0 && c - '9' <= 0) {
                // Example: chars "a1 2" append array[1] then array[2]; the letter and the space
                // add nothing.
                stringBuilder.append(array[digit]);
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void onBindViewHolder(@NonNull NumberViewHolder holder, int position) {
        holder.numberText.setText(String.valueOf(position + 1));
        TextActions actions = new TextActions(context);
        // A text of a single space shows a preview of all ten digits in this row's style. Empty
        // text leaves the TextView as it was last set.
        if (this.text.equalsIgnoreCase(" ")) {
            holder.textView.setText(convertDigits("0123456789".toLowerCase().toCharArray(), DigitStyles.decoratedDigitSets[position]));
        } else if (!this.text.isEmpty()) {
            holder.textView.setText(convertDigits(this.text.toLowerCase().toCharArray(), DigitStyles.decoratedDigitSets[position]));
        }
        // This string is always converted from the real text. For a single-space text it is
        // therefore empty, since a space is not a digit, even though the row displays 0 to 9.
        String convertedDigit = convertDigits(this.text.toLowerCase().toCharArray(),DigitStyles.decoratedDigitSets[position]);
        holder.shareButton.setOnClickListener(new ShareClickListener( actions,convertedDigit,2));
        // Type 0 selects a branch of TextCopyClickListener that also ends in copyText.
        holder.copyButton.setOnClickListener(new TextCopyClickListener( actions, convertedDigit,0));
        holder.clickLayout.setOnClickListener(new ActionClickListener(NumberAdapter.this,convertedDigit));
    }

    @Override
    public int getItemCount() {
        return digits.length;
    }

    @Override
    public long getItemId(int position) {
        // The parsed value of digits[position] becomes the row's item id; an entry that is not a
        // number makes parseLong throw.
        return Long.parseLong(digits[position]);
    }
}
