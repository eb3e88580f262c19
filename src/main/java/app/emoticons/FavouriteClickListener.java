/*
 * Click listener whose constructor fixes one of four actions over an untyped target and payload.
 * Types 0 and 1 copy a string through a font or emoticon adapter's context. Type 2 toggles a
 * styled text's number in the "favourites" string set kept in the default SharedPreferences, then
 * refreshes the StylishTextAdapter and notifies its optional callback. Type 3 shares the text
 * built by a GlitchFragment.
 */
package app.emoticons;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashSet;

import app.fonts.GlitchFragment;

import model.StyledText;

/**
 * Copies text to the clipboard, toggles a styled text in the stored favourites,
 * or shares generated glitch text, depending on the action type.
 */
public final class FavouriteClickListener implements View.OnClickListener {

    /**
     * Only the four constructors set this, to 0 through 3, and each one pairs it with matching
     * target and payload types that onClick casts without checks.
     */
    public final int actionType;

    public final Object target;

    public final Object payload;


    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:

                FontAdapter copyTarget = (FontAdapter) target;
                String text = (String) payload;

                // Copies through the adapter's context.
                stylish.ClipboardHelper.copy(copyTarget.context, text);
                break;
            case 1:

                EmoticonAdapter emoticonAdapter = (EmoticonAdapter) target;
                String emoticonText = (String) payload;

                stylish.ClipboardHelper.copy(emoticonAdapter.activity, emoticonText);
                break;
            case 2: {



                StylishTextAdapter stylishAdapter = (StylishTextAdapter) target;
                StylishTextAdapter.StylishViewHolder holder = (StylishTextAdapter.StylishViewHolder) payload;

                Context context = holder.itemView.getContext();
                // The holder's current adapter position indexes the adapter's live list, so the
                // item matches what the row shows now.
                StyledText current = stylishAdapter.stylishItems.get(holder.getAdapterPosition());

                // The shared preferences handle is created lazily on the first toggle and then
                // reused from the static field by every later listener.
                if (stylish.FavouritesPrefs.preferences == null) {
                    stylish.FavouritesPrefs.preferences =
                            PreferenceManager.getDefaultSharedPreferences(context);
                }

                // The stored set is copied before editing, because SharedPreferences requires the
                // set returned by getStringSet not to be modified.
                HashSet<String> favourites = new HashSet<>(
                        stylish.FavouritesPrefs.preferences.getStringSet("favourites", new HashSet<>())
                );

                // Favourites are matched by style number, so one style shares one favourite
                // state whatever its text.
                String value = current.number;
                boolean isNowFavourite;

                // Toggle example: with stored {"3","7"} and a current number of "7", the value is
                // removed, {"3"} is saved and isNowFavourite is false. Clicking again adds "7"
                // back.
                if (favourites.contains(value)) {
                    favourites.remove(value);
                    stylish.FavouritesPrefs.preferences.edit()
                            .putStringSet("favourites", favourites)
                            .apply();
                    isNowFavourite = false;
                } else {
                    favourites.add(value);
                    stylish.FavouritesPrefs.preferences.edit()
                            .putStringSet("favourites", favourites)
                            .apply();
                    isNowFavourite = true;
                }

                // Read before the full refresh below, which leaves the holder without a position.
                int position = holder.getAdapterPosition();
                // In the favourites list an unfavoured item is dropped from view
                if (!isNowFavourite && stylishAdapter.showFavourites) {
                    stylishAdapter.stylishItems.remove(position);
                    stylishAdapter.notifyDataSetChanged();
                } else {
                    // Outside the favourites view, or when adding, only this one row is redrawn.
                    stylishAdapter.notifyItemRangeChanged(position, 1);
                }

                // The optional callback hears of each toggle with a null parent, the favourite
                // button as the view, the captured position and an id of 0.
                AdapterView.OnItemClickListener listener = stylishAdapter.favouriteClickListener;
                if (listener != null) {
                    listener.onItemClick(null, holder.favouriteButton, position, 0);
                }

                break;
            }
            default: {



                GlitchFragment glitchFragment = (GlitchFragment) target;
                stylish.TextActions textActions = (stylish.TextActions) payload;

                // The glitch text is built at click time, so it reflects the fragment's current
                // input.
                textActions.shareText(glitchFragment.buildGlitchText());
                break;
            }
        }
    }

    public FavouriteClickListener(FontAdapter copyTarget, String text) {

        this.actionType = 0;
        this.target = copyTarget;
        this.payload = text;
    }

    public FavouriteClickListener(EmoticonAdapter emoticonAdapter, String text) {

        this.actionType = 1;
        this.target = emoticonAdapter;
        this.payload = text;
    }

    public FavouriteClickListener(StylishTextAdapter stylishAdapter, StylishTextAdapter.StylishViewHolder holder) {

        this.actionType = 2;
        this.target = stylishAdapter;
        this.payload = holder;
    }

    public FavouriteClickListener(GlitchFragment glitchFragment, stylish.TextActions textActions) {

        this.actionType = 3;
        this.target = glitchFragment;
        this.payload = textActions;
    }

}
