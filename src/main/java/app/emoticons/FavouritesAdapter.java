/*
 * Shows a list of Emoticon favourites, each with an index, copy and share buttons and a heart
 * button. Every bind reloads the stored favourites through FavoriteStore and compares them with
 * the row's item using equals. The result picks a filled or outline heart, so the icon follows the
 * store rather than the list passed in. The copy and share listeners receive the row's Emoticon,
 * and the heart passes the adapter, holder and position to FavouriteToggleListener.
 */
package app.emoticons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fonts.stylishname.R;

import java.util.List;

import model.Emoticon;
import stylish.FavoriteStore;
import stylish.TextActions;

public class FavouritesAdapter extends RecyclerView.Adapter<FavouritesAdapter.FavouriteViewHolder> {

    public List<Emoticon> favouriteItems;
    public Context context;
    /**
     * Created once in the constructor and reused for the loadFavorites call in every bind.
     */
    public FavoriteStore manager;


    public static class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public TextView emojiText;
        public ImageButton favouriteButton;
        public TextView numberText;
        public ImageButton copyButton;
        public ImageButton shareButton;

        public FavouriteViewHolder(View itemView) {
            super(itemView);
            emojiText = itemView.findViewById(R.id.emoti);
            favouriteButton = itemView.findViewById(R.id.favBtn);
            numberText = itemView.findViewById(R.id.numtxt);
            copyButton = itemView.findViewById(R.id.copy);
            shareButton = itemView.findViewById(R.id.share);
        }
    }

    public FavouritesAdapter(Context context, List<Emoticon> favouriteItems) {
        this.context = context;
        this.favouriteItems = favouriteItems;
        this.manager = new FavoriteStore();
    }

    @NonNull
    @Override
    public FavouriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_item, parent, false);
        return new FavouriteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FavouriteViewHolder holder, int position) {
        TextActions actions = new TextActions(context);

        Emoticon currentItem = favouriteItems.get(position);
        holder.emojiText.setText(currentItem.text);
        // Selected state is what lets a TextView with marquee ellipsizing scroll long text.
        holder.emojiText.setSelected(true);
        holder.numberText.setText(String.valueOf(position + 1));
        // The store is read on each bind, so a change saved elsewhere appears the next time the
        // row is bound. A null result counts as not favourite.
        List<Emoticon> favoriteEmojiList = manager.loadFavorites(context);
        boolean isFavorite = false;
        if (favoriteEmojiList != null) {
            for (Emoticon item : favoriteEmojiList) {
                // Membership depends on Emoticon.equals, and the loop stops at the first match.
                if (item.equals(currentItem)) {
                    isFavorite = true;
                    break;
                }
            }
        }
        if (isFavorite) {
            holder.favouriteButton.setImageResource(R.drawable.favourite_icon_fill);
            // The tag mirrors the icon: "red" goes with the filled heart and "grey" with the
            // outline.
            holder.favouriteButton.setTag("red");
        } else {
            holder.favouriteButton.setImageResource(R.drawable.favourite_icon);
            holder.favouriteButton.setTag("grey");
        }
        // The toggle listener gets the holder and position, not the item, so it works on whatever
        // row data is current.
        holder.favouriteButton.setOnClickListener(new FavouriteToggleListener(this, holder, position));
        holder.copyButton.setOnClickListener(new ActionClickListener(actions, currentItem));
        holder.shareButton.setOnClickListener(new ItemActionClickListener(actions, currentItem));

    }


    @Override
    public int getItemCount() {
        return favouriteItems.size();
    }
}
