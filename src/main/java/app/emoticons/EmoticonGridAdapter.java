/*
 * Serves a fixed grid of icon-and-name cells from two parallel arrays, one name and one drawable
 * resource per position. getView inflates the gridview layout, sets the drawable and the text, and
 * returns the new view.
 */
package app.emoticons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fonts.stylishname.R;

public class EmoticonGridAdapter extends BaseAdapter {

    public Context context;
    public String[] names;
    public LayoutInflater inflater;
    public int[] icons;

    public EmoticonGridAdapter(Context context, String[] names, int[] icons) {
        this.context = context;
        this.names = names;
        this.inflater = LayoutInflater.from(context);
        this.icons = icons;
    }

    @Override
    public int getCount() {
        // The count comes from names alone, so icons must hold at least as many entries or getView
        // throws for the extra positions.
        return names.length;
    }

    @Override
    public Object getItem(int pos) {
        // No item object or id is provided; callers get null and 0 for every position.
        return null;
    }

    @Override
    public long getItemId(int position) { return 0; }

    @SuppressLint({"ViewHolder", "UseCompatLoadingForDrawables"})
    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {

        // A fresh view is inflated on every call and the recycled view argument is ignored, so
        // each scroll inflates anew. The null root means the layout's own root layout parameters
        // are not applied against the grid.
        View layoutEmoticons = inflater.inflate(R.layout.gridview, null);
        ImageView icon = layoutEmoticons.findViewById(R.id.image);
        icon.setImageDrawable(context.getDrawable(icons[pos]));
        TextView name = layoutEmoticons.findViewById(R.id.name);
        name.setText(names[pos]);

        return layoutEmoticons;
    }
}
