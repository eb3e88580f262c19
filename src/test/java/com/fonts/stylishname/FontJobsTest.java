/*
 * Robolectric tests of the font, number-style, design and fancy-text screens that ShowActivity
 * hosts according to its Home extra. Each test shows a screen, types into its input, lays out the
 * list and clicks row buttons. It then checks the rendered text, the clipboard, the share chooser
 * and the favourites set in default shared preferences. Static fields of the favourites prefs and
 * the number-style fragment outlive one activity, so they are reset before and after every test.
 */
package com.fonts.stylishname;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fonts.stylishname.activities.ShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;

import app.fonts.FancyTextFragment;
import app.fonts.ListHostFragment;
import app.fonts.StylishFontFragment;
import stylish.DigitStyles;
import stylish.FavouritesPrefs;
import stylish.FontTables;
import stylish.StyleCatalog;

@RunWith(RobolectricTestRunner.class)
public class FontJobsTest {
    Activity activity;
    Context ctx = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void reset() {
        FavouritesPrefs.preferences = null;
        app.fonts.NumberStyleFragment.numberAdapter = null;
        app.fonts.NumberStyleFragment.digits = "0123456789";
    }

    /**
     * The shown fragment is looked up by the content container id, so the cast each test makes
     * depends on the Home value it passes.
     */
    Fragment show(int home) {
        activity = Robolectric.buildActivity(ShowActivity.class,
                new Intent(ctx, ShowActivity.class).putExtra("Home", home)).setup().get();
        return ((ShowActivity) activity).getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Idling after setText lets posted updates refresh the list before it is read.
     */
    void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    View row(int list, int pos) {
        return row((RecyclerView) activity.findViewById(list), pos);
    }

    /**
     * Measuring with 0 is an unspecified spec, so the list takes its content size before being
     * laid out at 1000 by 3000.
     */
    View row(RecyclerView rv, int pos) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    String clip() {
        return ((ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    String shared() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    void click(View row, int id) {
        row.findViewById(id).performClick();
    }

    HashSet<String> favourites() {
        return new HashSet<>(PreferenceManager.getDefaultSharedPreferences(ctx).getStringSet("favourites", new HashSet<>()));
    }

    /**
     * Returns the resource id the heart drawable was created from, which tells the filled heart
     * from the outlined one.
     */
    int heart(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_fav)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void fancyFonts() {
        ListHostFragment f = (ListHostFragment) show(13);
        // Each style maps letters by their position in the alphabet regardless of case, so "Abc"
        // shows entries 0, 1 and 2, while " 1" passes through unchanged.
        type(R.id.input, "Abc 1");
        assertEquals(FontTables.alphabets.length, f.items.size());
        for (int i = 0; i < f.items.size(); i++) {
            String[] a = FontTables.alphabets[i];
            assertEquals(a[0] + a[1] + a[2] + " 1", f.items.get(i).text);
        }
        View r = row(R.id.list, 2);
        assertEquals(f.items.get(2).text, text(r, R.id.tv_stylish_text));
        r.performClick();
        assertEquals(f.items.get(2).text, clip());
        // Favourites are stored as one-based numbers, so position 2 is saved as "3".
        click(r, R.id.iv_fav);
        assertEquals(new HashSet<>(Arrays.asList("3")), favourites());
        r = row(R.id.list, 2);
        assertEquals(R.drawable.ic_outline_favorite_24, heart(r));
        click(r, R.id.iv_fav);
        assertTrue(favourites().isEmpty());
        r = row(R.id.list, 2);
        assertEquals(R.drawable.ic_favorite_border_black_24dp, heart(r));
        click(r, R.id.iv_share);
        assertEquals(f.items.get(2).text, shared());
        // The WhatsApp button copies the text to the clipboard.
        click(row(R.id.list, 4), R.id.iv_whatsapp);
        assertEquals(f.items.get(4).text, clip());
        // With empty input the rows preview "Fancy Text".
        type(R.id.input, "");
        assertEquals(FontTables.apply(4, "Fancy Text"), text(row(R.id.list, 4), R.id.tv_stylish_text));
    }

    @Test
    public void noFavouriteShowsTheError() {
        show(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_error).getVisibility());
    }

    @Test
    public void everyStyleCoversAllLettersAndDigits() {
        // Each style has 26 distinct glyphs of one code point each; there are as many decorated
        // digit sets as plainDigits entries, and each set has ten entries.
        for (String[] a : FontTables.alphabets) {
            assertEquals(26, new HashSet<>(Arrays.asList(a)).size());
            for (String g : a) assertEquals(1, g.codePointCount(0, g.length()));
        }
        assertEquals(DigitStyles.plainDigits.length, DigitStyles.decoratedDigitSets.length);
        for (String[] d : DigitStyles.decoratedDigitSets) assertEquals(10, d.length);
    }

    @Test
    public void favouriteFonts() {
        show(13);
        // Favouriting positions 0 and 2 stores "1" and "3".
        click(row(R.id.list, 0), R.id.iv_fav);
        click(row(R.id.list, 2), R.id.iv_fav);
        StylishFontFragment f = (StylishFontFragment) show(2);
        View error = activity.findViewById(R.id.tv_error);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(2, f.styledItems.size());
        View r = row(R.id.rv_stylish_text, 0);
        String n = f.styledItems.get(0).number;
        // The stored number is one-based, so subtracting 1 gives the style index that
        // FontTables.apply takes.
        int s = Integer.parseInt(n) - 1;
        assertEquals(FontTables.apply(s, "Fancy Text"), text(r, R.id.tv_stylish_text));
        assertEquals(R.drawable.ic_outline_favorite_24, heart(r));
        // Typed text is rendered in lowercase, so "Hi" appears as the style applied to "hi".
        type(R.id.et_font, "Hi");
        r = row(R.id.rv_stylish_text, 0);
        assertEquals(FontTables.apply(s, "hi"), text(r, R.id.tv_stylish_text));
        r.performClick();
        assertEquals(FontTables.apply(s, "hi"), clip());
        activity.findViewById(R.id.symbols).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The symbol grid is found as the parent of a symboltxt view in the latest dialog; picking
        // its second symbol appends an arrow to the input.
        RecyclerView grid = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.symboltxt).getParent();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Hi\u2192", f.inputEditText.getText().toString());
        // Unfavouriting removes the row and the stored number, but the error stays hidden while
        // one favourite remains.
        click(row(R.id.rv_stylish_text, 0), R.id.iv_fav);
        assertEquals(1, f.styledItems.size());
        assertFalse(favourites().contains(n));
        assertEquals(View.GONE, error.getVisibility());
        type(R.id.et_font, "");
        // The remaining favourite is the other of indices 0 and 2, that is 2 - s: s = 0 leaves 2
        // and s = 2 leaves 0; the empty-input preview here is lowercase.
        assertEquals(FontTables.apply(2 - s, "fancy text"), text(row(R.id.rv_stylish_text, 0), R.id.tv_stylish_text));
        // Removing the last favourite empties the list and shows the error.
        click(row(R.id.rv_stylish_text, 0), R.id.iv_fav);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_stylish_text)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(favourites().isEmpty());
    }

    @Test
    public void fancyText() {
        FancyTextFragment f = (FancyTextFragment) show(4);
        type(R.id.input, "ab");
        // A catalog built with null supplies the expected number of styles.
        StyleCatalog catalog = new StyleCatalog(null);
        assertEquals(catalog.styles.size(), f.adapter.getItemCount());
        View r = row(R.id.list, 1);
        assertEquals("2", text(r, R.id.txt_number));
        String t = f.adapter.items.get(1);
        assertEquals(t, text(r, R.id.descriptionTV));
        click(r, R.id.btn_share);
        assertEquals(t, shared());
        r = row(R.id.list, 0);
        // The first style leaves the input unchanged, so copying row 0 gives "ab".
        click(r, R.id.btn_copy);
        assertEquals("ab", clip());
        click(row(R.id.list, 1), R.id.linearclick);
        assertEquals(t, clip());
    }

    @Test
    public void savedPositionsOrderTheCatalog() {
        show(4);
        SharedPreferences p = ctx.getSharedPreferences("stylish_position.xml", 0);
        // Positions are keyed by the hex hashCode of each style's decoration string; after the
        // first show, a is stored at position 1.
        String a = Integer.toHexString("\uA9C1".hashCode()), b = Integer.toHexString("\u2605\u5F61".hashCode());
        assertEquals(1, p.getInt(a, -1));
        // Swapping the stored positions reorders the catalog the next time it is shown.
        p.edit().putInt(a, 2).putInt(b, 1).commit();
        show(4);
        type(R.id.input, "x");
        assertEquals("\u2605\u5F61x\u2605\u5F61", text(row(R.id.list, 1), R.id.descriptionTV));
        assertEquals("\uA9C1x\uA9C1", text(row(R.id.list, 2), R.id.descriptionTV));
    }

    @Test
    public void designs() {
        // The design fragment's root view is the list itself, filled from R.array.designs.
        RecyclerView list = (RecyclerView) show(5).getView();
        String[] designs = ctx.getResources().getStringArray(R.array.designs);
        assertEquals(designs.length, list.getAdapter().getItemCount());
        View r = row(list, 1);
        assertEquals("2", text(r, R.id.numk));
        assertEquals(designs[1], text(r, R.id.text_designs));
        click(r, R.id.btn_copy6);
        assertEquals(designs[1], clip());
        click(r, R.id.btn_share6);
        assertEquals(designs[1], shared());
    }

    @Test
    public void numberStyles() {
        show(6);
        type(R.id.inputtext_stylish, "2024");
        RecyclerView rv = activity.findViewById(R.id.recycler_view);
        // Fifteen number styles are listed, and row 0 renders the digits in circled form.
        assertEquals(15, rv.getAdapter().getItemCount());
        View r = row(R.id.recycler_view, 0);
        assertEquals("②⓪②④", text(r, R.id.textView));
        assertEquals("1", text(r, R.id.txt_number));
        click(r, R.id.Copy_stylish);
        assertEquals("②⓪②④", clip());
        // Row 5 shares its own styled form of "2024".
        r = row(R.id.recycler_view, 5);
        click(r, R.id.share);
        assertEquals("【2】【0】【2】【4】", shared());
        // Characters other than digits are dropped, so "1a-2" shows only 1 and 2 in style 14.
        type(R.id.inputtext_stylish, "1a-2");
        r = row(R.id.recycler_view, 14);
        assertEquals("♕1♕2", text(r, R.id.textView));
        r.performClick();
        assertEquals("♕1♕2", clip());
        // A long click on the close button clears the input; with no digits typed each style shows
        // all ten, so row 2 equals its whole decorated set, and a plain click then finishes the
        // activity.
        activity.findViewById(R.id.closebtn).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((EditText) activity.findViewById(R.id.inputtext_stylish)).getText().toString());
        r = row(R.id.recycler_view, 2);
        assertEquals(String.join("", DigitStyles.decoratedDigitSets[2]), text(r, R.id.textView));
        activity.findViewById(R.id.closebtn).performClick();
        assertTrue(activity.isFinishing());
    }
}
