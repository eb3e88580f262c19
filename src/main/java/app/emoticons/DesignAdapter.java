/*
 * Lists DesignItem texts with a one-based index, and each row has copy and share buttons. A bind
 * puts the item's text in the row, reads that string back, and passes it, with a TextActions built
 * from the activity, to both button listeners.
 */
package app.emoticons;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fonts.stylishname.R;

import java.util.List;

import model.DesignItem;
import stylish.TextActions;

public class DesignAdapter extends RecyclerView.Adapter<DesignAdapter.DesignViewHolder> {

    public List<DesignItem> designs;
    public Activity activity;


    /**
     * The activity serves as the inflater context for rows and as the context for every
     * TextActions created during binding.
     */
    public DesignAdapter(List<DesignItem> designs, Activity activity) {
        this.designs = designs;
        this.activity = activity;
        notifyDataSetChanged();
    }

  public static   class DesignViewHolder extends RecyclerView.ViewHolder {

        public TextView numberText,designText;
        public ImageButton copyButton, shareButton;
        public DesignViewHolder(@NonNull View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.numk);
            copyButton = itemView.findViewById(R.id.btn_copy6);
            shareButton = itemView.findViewById(R.id.btn_share6);
            designText = itemView.findViewById(R.id.text_designs);

        }

    }

    @NonNull
    @Override
    public DesignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating from the activity instead of the parent's context means rows take the
        // activity's theme.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_text, parent, false);
        return new DesignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DesignViewHolder holder, int position) {
        DesignItem designItem = designs.get(position);
        holder.designText.setText(designItem.text);
        // The index is one-based, so position 0 displays "1" and position 4 displays "5".
        holder.numberText.setText(String.valueOf(position+1));

        TextActions actions = new TextActions(activity);
        // Reading back from the view gives the listeners the displayed string, which is
        // designItem.text as a String.
        String text = holder.designText.getText().toString();
        // Type 1 of TextCopyClickListener copies the text.
        holder.copyButton.setOnClickListener(new TextCopyClickListener(actions, text,1));
        // Share goes through CopyClickListener with type 2, a different listener class from the
        // copy button's TextCopyClickListener.
        holder.shareButton.setOnClickListener(new CopyClickListener(actions,text,2));

        }

    @Override
    public int getItemCount() {
        return designs.size();
    }

}
