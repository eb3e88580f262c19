/*
 * Robolectric tests of the emoticon screens and the favourites store behind them. The tests open
 * the grid activity, or ShowActivity with Home 14, and lay the lists out by hand so view holders
 * exist. They click the copy, share and heart buttons, then read the clipboard, the started
 * chooser and the stored favourites. The store persists in shared preferences, so what one
 * activity saves is seen by the next one built in the same test.
 */
package com.fonts.stylishname;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fonts.stylishname.activities.EmoticonGridActivity;
import com.fonts.stylishname.activities.ShowActivity;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import model.Emoticon;
import stylish.FavoriteStore;

@RunWith(RobolectricTestRunner.class)
public class EmoticonJobsTest {
    final FavoriteStore store = new FavoriteStore();
    final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Layout must run before findViewHolderForAdapterPosition can return a holder; a position
     * outside the laid-out area gives null and then a NullPointerException.
     */
    static View row(RecyclerView list, int pos) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    String clip() {
        return ((ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * The share button starts a chooser; the shared text sits in the intent wrapped as its
     * EXTRA_INTENT.
     */
    static String shared(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Checks that the second grid cell shows Sad with an image, then clicks the first cell, which
     * hides the grid and leaves the emoticon list in its place.
     */
    static RecyclerView openHappy(Activity a) {
        GridView grid = a.findViewById(R.id.grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        assertEquals("Sad", text(grid.getChildAt(1), R.id.name));
        assertNotNull(((ImageView) grid.getChildAt(1).findViewById(R.id.image)).getDrawable());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(View.GONE, grid.getVisibility());
        return a.findViewById(R.id.list);
    }

    @Test
    public void emoticonsJob() {
        EmoticonGridActivity a = Robolectric.setupActivity(EmoticonGridActivity.class);
        RecyclerView list = openHappy(a);
        View r = row(list, 1);
        // Row numbers are one-based, so position 1 shows "2".
        assertEquals("2", text(r, R.id.numtxt));
        assertEquals("(^▽^)", text(r, R.id.emoti));
        r.findViewById(R.id.copy2).performClick();
        assertEquals("(^▽^)", clip());
        r.findViewById(R.id.btn_share2).performClick();
        assertEquals("(^▽^)", shared(a));
        // Clicking the row itself also copies its emoticon.
        row(list, 0).performClick();
        assertEquals("(^_^)", clip());

        View heart = r.findViewById(R.id.favBtn);
        // The heart's tag tracks state: red after adding to favourites and grey after removing;
        // the third click leaves it favourited for the next activity.
        heart.performClick();
        assertEquals("red", heart.getTag());
        assertEquals(Arrays.asList(new Emoticon("(^▽^)")), store.loadFavorites(a));
        heart.performClick();
        assertEquals("grey", heart.getTag());
        assertTrue(store.loadFavorites(a).isEmpty());
        heart.performClick();

        // A new activity reads the stored favourites, so only the second row starts red.
        list = openHappy(Robolectric.setupActivity(EmoticonGridActivity.class));
        assertEquals("grey", row(list, 0).findViewById(R.id.favBtn).getTag());
        assertEquals("red", row(list, 1).findViewById(R.id.favBtn).getTag());
    }

    @Test
    public void favouritesJob() {
        Activity a = Robolectric.buildActivity(ShowActivity.class,
                new Intent(ctx, ShowActivity.class).putExtra("Home", 14)).setup().get();
        // With nothing saved, the empty-favourites text is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.nofavtext).getVisibility());

        store.saveFavorites(ctx, Arrays.asList(new Emoticon("(T_T)"), new Emoticon("ʕ•ᴥ•ʔ")));
        a = Robolectric.buildActivity(ShowActivity.class,
                new Intent(ctx, ShowActivity.class).putExtra("Home", 14)).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.nofavtext).getVisibility());
        RecyclerView list = a.findViewById(R.id.recyclerView);
        View r = row(list, 1);
        assertEquals("2", text(r, R.id.numtxt));
        r.findViewById(R.id.copy).performClick();
        assertEquals("ʕ•ᴥ•ʔ", clip());
        r.findViewById(R.id.share).performClick();
        assertEquals("ʕ•ᴥ•ʔ", shared(a));

        r = row(list, 0);
        assertEquals("red", r.findViewById(R.id.favBtn).getTag());
        // Unhearting removes the row at once; the remaining row moves up, is renumbered 1, and is
        // the only entry left in the store.
        r.findViewById(R.id.favBtn).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        r = row(list, 0);
        assertEquals("1", text(r, R.id.numtxt));
        assertEquals("ʕ•ᴥ•ʔ", text(r, R.id.emoti));
        assertEquals(Arrays.asList(new Emoticon("ʕ•ᴥ•ʔ")), store.loadFavorites(ctx));
    }

    @Test
    public void storeRules() {
        // Nothing saved yet gives null, not an empty list.
        assertNull(store.loadFavorites(ctx));
        List<Emoticon> saved = Arrays.asList(new Emoticon("(°)>"), new Emoticon("\"q\""));
        store.saveFavorites(ctx, saved);
        assertEquals(saved, store.loadFavorites(ctx));

        // Written straight under Product_Favorite in PRODUCT_APP: a JSON object instead of an
        // array fails with a JsonSyntaxException whose cause is not MalformedJsonException, while
        // trailing data after the array fails with that cause.
        for (String bad : new String[] {"{\"text\":\"x\"}", "[] []"}) {
            ctx.getSharedPreferences("PRODUCT_APP", 0).edit().putString("Product_Favorite", bad).commit();
            try {
                store.loadFavorites(ctx);
                fail(bad);
            } catch (JsonSyntaxException e) {
                assertEquals(bad, bad.equals("[] []"), e.getCause() instanceof MalformedJsonException);
            }
        }
    }
}
