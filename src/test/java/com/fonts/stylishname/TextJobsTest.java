/*
 * Robolectric tests that open ShowActivity with a Home extra from 7 to 12 and drive the fragment
 * it hosts: glitch, repeat, flip, emoji sheet and two web pages. Shared helpers read the
 * clipboard, unwrap a share chooser down to its plain-text ACTION_SEND, and check that the close
 * control clears on long press and finishes on click. glitched parses output back into base
 * characters and runs of combining marks, so tests can check text whose marks need not match
 * between preview, copy and share.
 */
package com.fonts.stylishname;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fonts.stylishname.activities.ShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.fonts.EmojiSheetFragment;
import app.fonts.GlitchFragment;
import app.fonts.RepeatFragment;
import app.fonts.TextPlayFragment;
import stylish.CharSets;

@RunWith(RobolectricTestRunner.class)
public class TextJobsTest {
    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F open(int home) {
        AppCompatActivity a = Robolectric.buildActivity(ShowActivity.class,
                new Intent(ctx(), ShowActivity.class).putExtra("Home", home)).setup().get();
        return (F) a.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Reads the first clip item as text; if nothing was ever copied getPrimaryClip is null and the
     * call throws, failing the test.
     */
    static String clip() {
        return ctx().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    static String shared(Fragment f) {
        // Consumes the next recorded started activity, so it must be called right after the share
        // click it belongs to.
        Intent chooser = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    static View find(Fragment f, int id) {
        return f.requireView().findViewById(id);
    }

    /** A long press on close clears the field, a click ends the screen. */
    static void closes(Fragment f, View close, EditText field) {
        close.performLongClick();
        assertEquals("", text(field));
        close.performClick();
        assertTrue(f.requireActivity().isFinishing());
    }

    /** Each base character, then at most max up, down and middle marks, only of the checked sets. */
    static void glitched(String out, String base, int max, boolean... dirs) {
        char[][] sets = {CharSets.upMarks, CharSets.downMarks, CharSets.middleMarks};
        int i = 0;
        for (char b : base.toCharArray()) {
            // Base characters must come out in order, with only marks from the three sets between
            // them.
            assertEquals(b, out.charAt(i++));
            for (int d = 0; d < 3; d++) {
                int n = 0;
                // Counts one run of set d; runs must come in up, down, middle order, so a middle
                // mark placed before an up mark is left unread and fails a later check.
                while (i < out.length() && new String(sets[d]).indexOf(out.charAt(i)) >= 0) {
                    n++;
                    i++;
                }
                // An unchecked set allows no marks: with max 1 and dirs true, true, false, each
                // base character may carry one up, one down and no middle mark.
                assertTrue(n <= (dirs[d] ? max : 0));
            }
        }
        // All output must be consumed, so trailing text fails.
        assertEquals(out.length(), i);
    }

    @Test
    public void glitchText() {
        GlitchFragment g = open(7);
        String pre = g.getString(R.string.preview_text, "");
        g.inputField.setText("hello world");
        String shown = text(g.previewText);
        // More than the 11 input characters follow the prefix, so at least one mark was added with
        // the default boxes.
        assertTrue(shown.startsWith(pre) && shown.length() > pre.length() + 11);
        glitched(shown.substring(pre.length()), "hello world", 1, true, true, false);
        g.copyButton.performClick();
        glitched(clip(), "hello world", 1, true, true, false);
        g.shareButton.performClick();
        glitched(shared(g), "hello world", 1, true, true, false);
        closes(g, g.closeIcon, g.inputField);
    }

    @Test
    public void glitchDropsMarksAndRedrawsOnBoxesAndSeekBar() {
        GlitchFragment g = open(7);
        String pre = g.getString(R.string.preview_text, "");
        // The input already holds a mark above, one below and one overlaid after a; with every box
        // off the preview ends up as plain "ab", so existing marks are removed before new ones are
        // added.
        g.inputField.setText("a\u0300\u0316\u0334b");
        g.middleBox.setChecked(true);
        glitched(text(g.previewText).substring(pre.length()), "ab", 1, true, true, true);
        g.upwardsBox.setChecked(false);
        g.downwardsBox.setChecked(false);
        glitched(text(g.previewText).substring(pre.length()), "ab", 1, false, false, true);
        // Clearing the preview first proves the seek bar change by itself redraws it.
        g.previewText.setText("");
        g.sizeSeekBar.setProgress(10);
        // At progress 10 up to 11 middle marks are allowed per character.
        glitched(text(g.previewText).substring(pre.length()), "ab", 11, false, false, true);
        g.middleBox.setChecked(false);
        assertEquals(pre + "ab", text(g.previewText));
    }

    @Test
    public void repeatText() {
        RepeatFragment r = open(8);
        r.textInput.setText("ab");
        r.numberInput.setText("3");
        find(r, R.id.button).performClick();
        assertEquals("ababab", text(r.previewText));
        r.lineSwitch.setChecked(true);
        // Turning the switch redraws without another click, and every copy, the last included,
        // ends with a newline.
        assertEquals("ab\nab\nab\n", text(r.previewText));
        find(r, R.id.copy).performClick();
        assertEquals("ab\nab\nab\n", clip());
        find(r, R.id.share).performClick();
        assertEquals("ab\nab\nab\n", shared(r));
        closes(r, r.closeButton, r.textInput);
    }

    @Test
    public void repeatToastsOnEmptyOrBlankAndKeepsOldPreviewWithoutCount() {
        RepeatFragment r = open(8);
        View repeat = find(r, R.id.button);
        // The text field is still empty, so this click and the blank one below each show the toast
        // and leave the preview empty.
        r.numberInput.setText("2");
        repeat.performClick();
        r.textInput.setText("  ");
        repeat.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(ctx().getString(R.string.toast), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(r.previewText));
        r.textInput.setText("x");
        repeat.performClick();
        // An empty count leaves the previous "xx" in place rather than repeating "y".
        r.numberInput.setText("");
        r.textInput.setText("y");
        repeat.performClick();
        assertEquals("xx", text(r.previewText));
        // A count too large for an int is handled like an empty one and keeps "xx".
        r.numberInput.setText("99999999999");
        repeat.performClick();
        assertEquals("xx", text(r.previewText));
        // A count of 0 gives an empty preview.
        r.numberInput.setText("0");
        repeat.performClick();
        assertEquals("", text(r.previewText));
    }

    @Test
    public void flipAndReverse() {
        TextPlayFragment t = open(9);
        t.inputText.setText("abc");
        // lines, copy and share are parallel, in the order reverse, reverse-flip, flip.
        TextView[] lines = {t.reverseResult, t.reverseFlipTextView, t.flipTextView};
        assertEquals("cba", text(lines[0]));
        // Reverse-flip flips each character of the reversed text: "cba" becomes "ɔqɐ", while flip
        // alone keeps the order.
        assertEquals("ɔqɐ", text(lines[1]));
        assertEquals("ɐqɔ", text(lines[2]));
        View[] copy = {t.copyButton, t.copyReverseFlipButton, t.copyFlipButton};
        View[] share = {t.shareButton, t.shareReverseFlipButton, t.shareFlipButton};
        for (int i = 0; i < 3; i++) {
            copy[i].performClick();
            assertEquals(text(lines[i]), clip());
            share[i].performClick();
            assertEquals(text(lines[i]), shared(t));
        }
        closes(t, t.closeButton, t.inputText);
    }

    @Test
    public void flipMapsCapitalsDigitsAndSignsAndPassesOthersThrough() {
        TextPlayFragment t = open(9);
        // Reversing keeps the surrogate pair of the emoji together; i, 5 and ! map to ᴉ, ϛ and ¡,
        // while H, the space, é and the emoji pass through unchanged.
        t.inputText.setText("Hi 5!é\uD83D\uDE00");
        assertEquals("\uD83D\uDE00é!5 iH", text(t.reverseResult));
        assertEquals("\uD83D\uDE00é¡ϛ ᴉH", text(t.reverseFlipTextView));
        assertEquals("Hᴉ ϛ¡é\uD83D\uDE00", text(t.flipTextView));
    }

    static View cell(RecyclerView list, int position) {
        // Exact 1080 by 1920 specs make the list create view holders for the visible cells.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void emojiKeyboard() {
        EmojiSheetFragment e = open(10);
        int[] arrays = {R.array.emoji_activity, R.array.emoji_animals, R.array.characters,
                R.array.emoji_food, R.array.emoji_object, R.array.emoji_people, R.array.symbols,
                R.array.emoji_travel, R.array.emoji_flag};
        String[] first = ctx().getResources().getStringArray(arrays[0]);
        View c = cell(e.recyclerView, 1);
        assertEquals(first[1], text(c.findViewById(R.id.symboltxt)));
        // With the cursor at 0 the result still starts with x, so a tapped symbol is added at the
        // end of the text.
        e.editText.setText("x");
        e.editText.setSelection(0);
        c.performClick();
        // Walking down from tab 8 makes every select a real change, the return to tab 0 included,
        // so each array load fires; every tab reuses the same adapter with new characters.
        for (int i = 8; i >= 0; i--) {
            e.tabLayout.getTabAt(i).select();
            assertArrayEquals(ctx().getResources().getStringArray(arrays[i]), e.adapter.characters);
            assertSame(e.adapter, e.recyclerView.getAdapter());
        }
        cell(e.recyclerView, 0).performClick();
        assertEquals("x" + first[1] + first[0], text(e.editText));
        e.copyButton.performClick();
        assertEquals("x" + first[1] + first[0], clip());
        closes(e, e.closeButton, e.editText);
    }

    @Test
    public void webPages() throws Exception {
        String[] pages = {"translate.html", "font.html"};
        for (int i = 0; i < 2; i++) {
            Fragment f = open(11 + i);
            WebView web = (WebView) find(f, R.id.webView);
            ProgressBar bar = (ProgressBar) find(f, R.id.progressBar);
            assertEquals("file:///android_asset/" + pages[i], shadowOf(web).getLastLoadedUrl());
            // Opening the asset throws if the page is not packaged, which fails the test.
            ctx().getAssets().open(pages[i]).close();
            assertEquals(View.VISIBLE, bar.getVisibility());
            // The bar stays visible until the client's onPageFinished runs, which this call
            // triggers by hand.
            shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
            assertEquals(View.GONE, bar.getVisibility());
        }
    }
}
