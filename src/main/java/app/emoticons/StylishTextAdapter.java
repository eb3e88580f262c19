/*
 * Shows StyledText entries, each with a favourite heart, a copy button (whatsappButton), a share
 * button and a row tap. Each bind picks the heart icon by checking whether the item's number is in
 * the "favourites" string set of the static FavouritesPrefs.preferences. That field is set to the
 * default SharedPreferences on first need. The copy, favourite and row-tap listeners receive the
 * holder rather than a string, and RowCopyClickListener reads the row's text at click time.
 */
package app.emoticons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fonts.stylishname.R;

import java.util.ArrayList;
import java.util.HashSet;

import model.StyledText;
import stylish.FavouritesPrefs;
import listeners.CloseClickListener;

public class StylishTextAdapter extends RecyclerView.Adapter<StylishTextAdapter.StylishViewHolder> {
    public ArrayList<StyledText> stylishItems;
    public AdapterView.OnItemClickListener itemClickListener;

    public boolean showFavourites;
    public AdapterView.OnItemClickListener favouriteClickListener;

    public static class StylishViewHolder extends RecyclerView.ViewHolder {
        public TextView stylishText;
        public ImageView favouriteButton;
        public ImageView whatsappButton;
        public ImageView shareButton;

        public StylishViewHolder(@NonNull View itemView) {
            super(itemView);
            stylishText = itemView.findViewById(R.id.tv_stylish_text);
            whatsappButton = itemView.findViewById(R.id.iv_whatsapp);
            favouriteButton = itemView.findViewById(R.id.iv_fav);
            shareButton = itemView.findViewById(R.id.iv_share);
        }
    }

    public StylishTextAdapter(ArrayList<StyledText> stylishItems, AdapterView.OnItemClickListener itemClick, boolean showFav) {
        this.stylishItems = stylishItems;
        itemClickListener = itemClick;
        showFavourites = showFav;
    }

    @NonNull
    @Override
    public StylishTextAdapter.StylishViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_item_layout, parent, false);
        return new StylishViewHolder(v);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull StylishTextAdapter.StylishViewHolder holder, int position) {
        // Indexes by getAdapterPosition instead of the position argument. The same item is looked
        // up twice, once for its text and once for the favourite check.
        holder.stylishText.setText(stylishItems.get(holder.getAdapterPosition()).text);
        Context ctx = holder.itemView.getContext();
        StyledText item = stylishItems.get(holder.getAdapterPosition());

        // The preferences field is static and shared. The first bind that finds it null fills it
        // from the row's context, and later binds reuse it.
        if (FavouritesPrefs.preferences == null) {
            FavouritesPrefs.preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        }
        // The stored set is copied before the lookup. The empty default means a missing
        // "favourites" key marks no item as favourite. Membership is tested with equals against
        // item.number.
        boolean isFav = new HashSet<>(FavouritesPrefs.preferences.getStringSet("favourites", new HashSet<>())).contains(item.number);
        if (isFav) {
            holder.favouriteButton.setImageResource(R.drawable.ic_outline_favorite_24);
        } else {
            holder.favouriteButton.setImageResource(R.drawable.ic_favorite_border_black_24dp);
        }

        // The share button gets a CloseClickListener built from the holder.
        holder.shareButton.setOnClickListener(new CloseClickListener(holder));
        holder.whatsappButton.setOnClickListener(new RowCopyClickListener(StylishTextAdapter.this,holder));
        holder.favouriteButton.setOnClickListener(new FavouriteClickListener(StylishTextAdapter.this,holder));
        holder.itemView.setOnClickListener(new ActionClickListener(StylishTextAdapter.this,holder));

    }

    @Override
    public int getItemCount() {
        return stylishItems.size();
    }
}
