/*
 * Shows styled strings with a one-based index, and each row has three actions: copy, share, and a
 * tap on the row area. Strings come from the public items list, which starts empty and is filled
 * by the caller. Each bind reads the string back from the row's TextView and gives it to all three
 * listeners.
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

import java.util.ArrayList;

import stylish.TextActions;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    public Context context;
    /**
     * Starts empty, so the list shows no rows until a caller adds strings and notifies the
     * adapter.
     */
    public ArrayList<String> items = new ArrayList<>();

    public static class FontViewHolder extends RecyclerView.ViewHolder  {
        public TextView descriptionText;
        public TextView numberText;
        public ImageView copyButton;
        public ImageView shareButton;
        public LinearLayout clickLayout;

        public FontViewHolder(View itemView) {
            super(itemView);
            descriptionText = itemView.findViewById(R.id.descriptionTV);
            numberText = itemView.findViewById(R.id.txt_number);
            copyButton = itemView.findViewById(R.id.btn_copy);
            shareButton = itemView.findViewById(R.id.btn_share);
            clickLayout = itemView.findViewById(R.id.linearclick);
        }

    }

    public FontAdapter(Context context) {

        this.context = context;
    }

    @NonNull
    @Override
    public FontAdapter.FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's stored context, not the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_font, parent, false);
        return new FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FontAdapter.FontViewHolder holder, int position) {
        holder.descriptionText.setText(items.get(position));
        // Selected state lets a marquee-ellipsized TextView scroll text that does not fit.
        holder.descriptionText.setSelected(true);
        holder.numberText.setText(String.valueOf(position+1));
        TextActions actions = new TextActions(context);

        // The captured string equals items.get(position), so all three listeners act on the same
        // text the row shows.
        String text = holder.descriptionText.getText().toString();
        // The copy button goes through TextActions, while the row tap further down uses
        // ClipboardHelper directly.
        holder.copyButton.setOnClickListener(new FontCopyClickListener(FontAdapter.this, actions,text));
        holder.shareButton.setOnClickListener(new FontShareClickListener(FontAdapter.this, actions,text));
        holder.clickLayout.setOnClickListener(new FontClickListener(FontAdapter.this, text));
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
}
