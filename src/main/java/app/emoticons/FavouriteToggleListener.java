/*
 * Click listener with four actions chosen by constructor over an untyped target and holder. Types
 * 0 and 1 toggle an Emoticon in the favourites saved through FavoriteStore, deciding by the
 * button's "grey"/"red" tag, then swap the icon and tag. Type 1 also drops an unfavoured item from
 * the favourites adapter's own list. Types 2 and 3 pass a symbol or character to the adapter's
 * insertText callback. Each action uses a position captured when the listener is built.
 */
package app.emoticons;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fonts.stylishname.R;

import java.util.ArrayList;

import model.Emoticon;

import stylish.FavoriteStore;

/**
 * Toggles an emoticon in the stored favourites, or forwards a symbol or character
 * selection to the adapter's callback, depending on the action type.
 */
public final class FavouriteToggleListener implements View.OnClickListener {

    /**
     * Set only by the constructors, to 0 through 3. onClick casts target and payload to the types
     * that constructor took.
     */
    public final int actionType;

    public final Object target;

    public final Object payload;

    /**
     * Fixed at construction, not read from the holder at click time, so it indexes the adapter's
     * data as it stood when the row was bound.
     */
    public final int position;



    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {

                EmoticonAdapter adapter = (EmoticonAdapter) target;
                EmoticonAdapter.EmoticonViewHolder holder = (EmoticonAdapter.EmoticonViewHolder) payload;

                // "grey" means not yet a favourite, so the click adds. Any other tag, normally
                // "red", removes. The comparison ignores case.
                if (holder.favouriteButton.getTag().toString().equalsIgnoreCase("grey")) {
                    FavoriteStore store = adapter.favouriteStore;
                    Activity activity = adapter.activity;
                    Emoticon emoticon = adapter.items.get(position);
                    // A null load, meaning nothing saved yet, starts a new empty list so the first
                    // favourite can be stored.
                    ArrayList<Emoticon> favourites = store.loadFavorites(activity);
                    if (favourites == null) {
                        favourites = new ArrayList<>();
                    }
                    // Appended to the end and the whole list is saved back.
                    favourites.add(emoticon);
                    store.saveFavorites(activity, favourites);
                    holder.favouriteButton.setImageResource(R.drawable.favourite_icon_fill);
                    holder.favouriteButton.setTag("red");
                } else {
                    FavoriteStore store = adapter.favouriteStore;
                    Activity activity = adapter.activity;
                    Emoticon emoticon = adapter.items.get(position);
                    ArrayList<Emoticon> favourites = store.loadFavorites(activity);
                    // With nothing stored there is nothing to remove or save, but the icon and tag
                    // below are still reset to grey.
                    if (favourites != null) {
                        // ArrayList.remove(Object) drops only the first element equal to the
                        // emoticon.
                        favourites.remove(emoticon);
                        store.saveFavorites(activity, favourites);
                    }
                    holder.favouriteButton.setImageResource(R.drawable.favourite_icon);
                    holder.favouriteButton.setTag("grey");
                }
                break;
            }
            case 1: {

                FavouritesAdapter adapter = (FavouritesAdapter) target;
                FavouritesAdapter.FavouriteViewHolder holder = (FavouritesAdapter.FavouriteViewHolder) payload;

                // Mirrors case 0 over the favourites adapter's manager, context and favouriteItems
                // list.
                if (holder.favouriteButton.getTag().toString().equalsIgnoreCase("grey")) {
                    FavoriteStore manager = adapter.manager;
                    Context context = adapter.context;
                    Emoticon emoticon = adapter.favouriteItems.get(position);
                    ArrayList<Emoticon> favourites = manager.loadFavorites(context);
                    if (favourites == null) {
                        favourites = new ArrayList<>();
                    }
                    favourites.add(emoticon);
                    manager.saveFavorites(context, favourites);
                    holder.favouriteButton.setImageResource(R.drawable.favourite_icon_fill);
                    holder.favouriteButton.setTag("red");
                } else {
                    FavoriteStore manager = adapter.manager;
                    Context context = adapter.context;
                    Emoticon emoticon = adapter.favouriteItems.get(position);
                    ArrayList<Emoticon> favourites = manager.loadFavorites(context);
                    if (favourites != null) {
                        favourites.remove(emoticon);
                        manager.saveFavorites(context, favourites);
                    }
                    holder.favouriteButton.setImageResource(R.drawable.favourite_icon);
                    holder.favouriteButton.setTag("grey");
                    // Unfavoured items leave the favourites list at once
                    Emoticon removed = adapter.favouriteItems.get(position);
                    // The displayed list loses the item by equality, and the full refresh rebinds
                    // every row. Example: removing at position 2 of 5 items leaves 4, and rows
                    // after it show shifted data.
                    adapter.favouriteItems.remove(removed);
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 2:

                SymbolAdapter symbolAdapter = (SymbolAdapter) target;
                RecyclerView.ViewHolder symbolHolder = (SymbolAdapter.SymbolViewHolder) payload;

                // Passes the holder's adapter position and the item at the captured position to
                // the callback.
                symbolAdapter.callback.insertText(symbolHolder.getAdapterPosition(), symbolAdapter.items.get(position));
                break;
            // Handles type 3 and any other value.
            default: {

                CharacterAdapter characterAdapter = (CharacterAdapter) target;
                RecyclerView.ViewHolder characterHolder = (CharacterAdapter.CharacterViewHolder) payload;

                // Passes the holder's adapter position and the character at the captured position
                // to the callback.
                characterAdapter.callback.insertText(
                        characterHolder.getAdapterPosition(),
                        characterAdapter.characters[position]
                );
                break;
            }
        }
    }

    public FavouriteToggleListener(EmoticonAdapter emoticonAdapter, EmoticonAdapter.EmoticonViewHolder holder,int position) {

        this.actionType = 0;
        this.target = emoticonAdapter;
        this.payload = holder;
        this.position=position;
    }

    public FavouriteToggleListener(FavouritesAdapter adapter, FavouritesAdapter.FavouriteViewHolder holder,int position) {

        this.actionType = 1;
        this.target = adapter;
        this.payload = holder;
        this.position=position;
    }

    public FavouriteToggleListener(SymbolAdapter adapter, SymbolAdapter.SymbolViewHolder holder,int position) {

        this.actionType = 2;
        this.target = adapter;
        this.payload = holder;
        this.position=position;
    }

    public FavouriteToggleListener(CharacterAdapter adapter, CharacterAdapter.CharacterViewHolder holder,int position) {

        this.actionType = 3;
        this.target = adapter;
        this.payload = holder;
        this.position=position;
    }

}
