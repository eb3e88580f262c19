/*
 * Binds a list of Emoticon objects to item_emoticons rows in a RecyclerView. Each bind fills in
 * the text and a 1-based number and wires the copy and share buttons through CopyClickListener and
 * ShareClickListener. It also makes the card copy the text via FavouriteClickListener and marks
 * the favourite button from the list loaded through FavoriteStore. The button's "red"/"grey" tag
 * is the state FavouriteToggleListener reads to decide whether a click adds or removes the
 * emoticon.
 */
package app.emoticons;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fonts.stylishname.R;

import java.util.List;

import model.Emoticon;

import stylish.FavoriteStore;

/**
 * Lists emoticons, each with copy, share and favourite buttons.
 */
public class EmoticonAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public FavoriteStore favouriteStore;
    public List<Emoticon> items;

    public EmoticonAdapter(List<Emoticon> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        // One store per adapter. FavouriteToggleListener reaches it through this field to load and
        // save favourites.
        this.favouriteStore = new FavoriteStore();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_emoticons, parent, false);
        return new EmoticonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmoticonViewHolder viewHolder = (EmoticonViewHolder) holder;
        // Throws if position is outside the list. The list is read live, so changes to items must
        // be followed by a notify call.
        Emoticon currentEmoticon = items.get(position);

        viewHolder.emoticonText.setText(currentEmoticon.text);
        viewHolder.emoticonText.setSelected(true);
        // Numbers are 1-based: position 0 shows "1", position 9 shows "10".
        viewHolder.numberText.setText(String.valueOf(position + 1));

        // A new TextActions is created on every bind and shared by the copy and share buttons of
        // this row.
        stylish.TextActions textActions = new stylish.TextActions(activity);
        // Read back from the view just set, so the buttons act on the displayed string of
        // currentEmoticon.text.
        String textValue = viewHolder.emoticonText.getText().toString();

        // Type 1 selects the copy branch of CopyClickListener.
        viewHolder.copyButton.setOnClickListener(new CopyClickListener(textActions, textValue, 1));
        viewHolder.shareButton.setOnClickListener(new ShareClickListener(textActions, textValue, 1));

        // Type 1 makes a card click copy the text to the clipboard through the adapter's activity.
        viewHolder.cardView.setOnClickListener(new FavouriteClickListener(this, textValue));

        boolean isFavourite = false;
        // Favourites are loaded from storage on each bind, so the icon reflects the latest saved
        // list, including changes made by other rows. A null result is treated as no favourites.
        List<Emoticon> favourites = favouriteStore.loadFavorites(activity);

        if (favourites != null) {
            for (Emoticon favourite : favourites) {
                // Matching uses Emoticon.equals, so an emoticon counts as favoured if any stored
                // entry is equal to it.
                if (favourite.equals(currentEmoticon)) {
                    isFavourite = true;
                    break;
                }
            }
        }

        if (isFavourite) {
            viewHolder.favouriteButton.setImageResource(R.drawable.favourite_icon_fill);
            // The tag, not the drawable, is what FavouriteToggleListener checks. The tag and icon
            // must always be set together.
            viewHolder.favouriteButton.setTag("red");
        } else {
            viewHolder.favouriteButton.setImageResource(R.drawable.favourite_icon);
            viewHolder.favouriteButton.setTag("grey");
        }

        // The bind-time position is captured in the listener and used later to index items.
        viewHolder.favouriteButton.setOnClickListener(new FavouriteToggleListener(this, viewHolder, position));
    }

    /**
     * Caches the six child views of one row, looked up once when the holder is created.
     */
    public static class EmoticonViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageButton copyButton;
        public ImageButton shareButton;
        public ImageButton favouriteButton;
        public TextView numberText;
        public TextView emoticonText;

        public EmoticonViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.numtxt);
            favouriteButton = itemView.findViewById(R.id.favBtn);
            copyButton = itemView.findViewById(R.id.copy2);
            shareButton = itemView.findViewById(R.id.btn_share2);
            emoticonText = itemView.findViewById(R.id.emoti);
            cardView = itemView.findViewById(R.id.root1);
        }
    }
}
