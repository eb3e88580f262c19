/*
 * Shows a fixed array of strings as a RecyclerView list, one item_sheet row per entry. Each bind
 * puts the entry's text in the row and hands the adapter, holder and position to a
 * FavouriteToggleListener that handles taps on the whole row.
 */
package app.emoticons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fonts.stylishname.R;

import callback.EmojiSelectListener;

public class CharacterAdapter extends RecyclerView.Adapter<CharacterAdapter.CharacterViewHolder> {

    public String[] characters;
    public EmojiSelectListener callback;

    /**
     * Only the strings and the listener are stored; the context and column count are accepted but
     * not kept. The array is held by reference, so the item count follows its length.
     */
    public CharacterAdapter(Context context, int columnCount, String[] characters, EmojiSelectListener listener) {
        this.characters = characters;
        this.callback = listener;
    }

    @NonNull
    @Override
    public CharacterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_sheet, parent, false);
        return new CharacterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CharacterViewHolder holder, int position) {
        holder.characterText.setText(characters[position]);
        // A new listener is set on every bind, so it carries the position the row now shows. A
        // recycled row replaces the listener from its earlier item.
        holder.itemView.setOnClickListener(new FavouriteToggleListener(CharacterAdapter.this, holder, position));

    }

    @Override
    public int getItemCount() {
        return characters.length;
    }

    public static class CharacterViewHolder extends RecyclerView.ViewHolder {
        public TextView characterText;
        /**
         * This field hides the base class's itemView of the same name. The constructor fills both
         * from the same argument, so both refer to the same inflated row.
         */
        public View itemView;

        public CharacterViewHolder(@NonNull View itemView) {
            super(itemView);
            characterText = itemView.findViewById(R.id.symboltxt);
            this.itemView = itemView;
        }
    }
}
