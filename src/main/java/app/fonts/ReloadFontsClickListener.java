/*
 * When the adapter's favourite click fires, this rereads the saved style numbers into the fragment
 * and shows the error text if the styled list is empty.
 */
package app.fonts;

import android.view.View;
import android.widget.AdapterView;

import stylish.FavouritesPrefs;

public final class ReloadFontsClickListener implements AdapterView.OnItemClickListener {
   public final StylishFontFragment fragment;

   public ReloadFontsClickListener(StylishFontFragment fragment) {
      this.fragment = fragment;
   }

   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      fragment.numberKeys = FavouritesPrefs.getFavourites();
      // styledItems is not rebuilt here, so this check uses the list from the last applyStyles
      // call.
      if (fragment.styledItems.size() == 0) {
         fragment.errorText.setVisibility(View.VISIBLE);
      }

   }
}
