package app.fonts;

import android.view.View;
import android.widget.AdapterView;

import stylish.FavouritesPrefs;

public final class ReloadFontsClickListener implements AdapterView.OnItemClickListener {
   public final StylishFontFragment fragment;

   public ReloadFontsClickListener(StylishFontFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Only the favourite key list is re-read here. styledItems is left as it is until the next
    * applyStyles.
    */
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      StylishFontFragment stylishFont = this.fragment;
      int defaultIndex = StylishFontFragment.DEFAULT_INDEX;
      stylishFont.numberKeys = FavouritesPrefs.getFavourites();
      // The error text is only ever made visible here, never hidden.
      if (stylishFont.styledItems.size() == 0) {
         stylishFont.errorText.setVisibility(View.VISIBLE);
      }

   }
}
