/*
 * Lists the favourite emoticons saved through FavoriteStore in a vertical list, and shows an
 * empty-state text when none are stored.
 */
package app.fonts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoticons.FavouritesAdapter;
import com.fonts.stylishname.R;
import model.Emoticon;
import stylish.FavoriteStore;

import java.util.List;

public class EmoticonsFragment extends Fragment {
    public FavoriteStore favoritesStore;
    public List<Emoticon> favorites;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_emoticons, container, false);

        // A new store is created each time the view is built. Favourites are read once here and
        // are not refreshed while the view exists.
        favoritesStore = new FavoriteStore();

        emptyText = rootView.findViewById(R.id.nofavtext);

        favorites = favoritesStore.loadFavorites(context);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // When the result is null, no adapter is set and the list stays blank.
        if (favorites != null) {
            FavouritesAdapter favouritesAdapter = new FavouritesAdapter(context, favorites);
            recyclerView.setAdapter(favouritesAdapter);
        }


        // This covers both a null result and an empty list. The text is only ever made visible
        // here and is never hidden in this class.
        if (favorites == null || favorites.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        }
        return rootView;
    }
}
