/*
 * Shows an ArrayList of symbol strings in item_sheet rows, the same layout and text id that
 * CharacterAdapter uses. Tapping a row passes the adapter, holder and position to
 * FavouriteToggleListener.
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

import java.util.ArrayList;

import callback.EmojiSelectListener;

public class SymbolAdapter extends RecyclerView.Adapter<SymbolAdapter.SymbolViewHolder> {

    public Context context;
    public ArrayList<String> items;
    public EmojiSelectListener callback;

    /**
     * The list is held by reference, so getItemCount follows the caller's later additions or
     * removals.
     */
    public SymbolAdapter(Context context, ArrayList<String> symbols, EmojiSelectListener listener) {
        this.context = context;
        this.items = symbols;
        this.callback = listener;
    }

    @NonNull
    @Override
    public SymbolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the stored context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_sheet, parent, false
        );
        return new SymbolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SymbolViewHolder holder, int position) {
        holder.symbolText.setText(items.get(position));
        // A new listener is set on each bind, so it carries the position the recycled row now
        // shows.
        holder.itemView.setOnClickListener(new FavouriteToggleListener(SymbolAdapter.this, holder, position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class SymbolViewHolder extends RecyclerView.ViewHolder {
        public TextView symbolText;
        public SymbolViewHolder(@NonNull View itemView) {
            super(itemView);
            symbolText = itemView.findViewById(R.id.symboltxt);
        }
    }
}
