/*
 * Robolectric tests that drive HomeActivity, its settings tab, ThemesActivity and
 * ProcessTextActivity through real clicks, then check the intents, fragments, dialog, clipboard
 * and night mode that result. Static helpers build the home screen, switch it to settings, idle
 * the main looper before a fragment lookup, and pair a click with reading the next started
 * activity. Tests share static state through t2.a_2.next and AppCompatDelegate's default night
 * mode, so reset restores both after each test, and the theme test also empties
 * AppCompatDelegate's set of live delegates before it starts.
 */
package com.fonts.stylishname;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fonts.stylishname.activities.*;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.fonts.*;
import d5.UpdateInfo;
import d5.UpdateManager;
import stylish.StyleCatalog;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Runs after every test, because both values are static and would otherwise carry into
     * whichever test runs next.
     */
    @After
    public void reset() {
        // Undoes the assignment made in aGivenAdShowsAfterACardStartsItsScreen, so later tests
        // start with null here.
        t2.a_2.next = null;
        // What HomeActivity sets when nothing is saved, so later starts change nothing.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * setupActivity takes the activity through create, start and resume, so its views exist and
     * accept clicks once this returns.
     */
    static HomeActivity home() {
        return Robolectric.setupActivity(HomeActivity.class);
    }

    /**
     * Drains pending main-looper work first, because fragment transactions started by a click or a
     * nav change are posted rather than run at once; a lookup before idling could return the
     * previous fragment.
     */
    static Object shown(FragmentActivity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentById(id);
    }

    /**
     * Returns the intent the shadow recorded for the click, or null if none was started; each read
     * consumes one recorded intent, so reads must follow click order.
     */
    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Idles after the tab change so SettingsFragment's rows are in the view tree before callers
     * click them.
     */
    static Activity settings() {
        HomeActivity a = home();
        ((BottomNavigationView) a.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_settings);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void startsWithTheCardsAndSwitchesToSettingsAndBack() {
        HomeActivity a = home();
        assertTrue(a.findViewById(R.id.item1).isShown());
        BottomNavigationView nav = a.findViewById(R.id.navigation);
        nav.setSelectedItemId(R.id.nav_settings);
        assertTrue(shown(a, R.id.container) instanceof SettingsFragment);
        assertTrue(a.findViewById(R.id.theme).isShown());
        nav.setSelectedItemId(R.id.nav_home);
        assertTrue(shown(a, R.id.container) instanceof HomeFragment);
        assertTrue(a.findViewById(R.id.item1).isShown());
    }

    @Test
    public void cardsOpenTheirScreensWithoutAnAd() {
        HomeActivity a = home();
        // No interstitial is held by default, so each card below must start its screen directly.
        assertNull(((HomeFragment) shown(a, R.id.container)).interstitialAd);
        // ids, extras and fragments are parallel arrays: clicking ids[i] must start ShowActivity
        // with int extra Home equal to extras[i], and that screen must host fragments[i]; item1
        // sends 13 and gets ListHostFragment, while item2 sends 2 and gets StylishFontFragment.
        int[] ids = {R.id.item1, R.id.item2, R.id.item4, R.id.item5, R.id.item6, R.id.item7, R.id.item8,
                R.id.item9, R.id.item10, R.id.item11, R.id.item12, R.id.item14};
        int[] extras = {13, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14};
        Class<?>[] fragments = {ListHostFragment.class, StylishFontFragment.class, FancyTextFragment.class,
                DesignFragment.class, NumberStyleFragment.class, GlitchFragment.class, RepeatFragment.class,
                TextPlayFragment.class, EmojiSheetFragment.class, WebFontFragment.class, FontPageFragment.class,
                EmoticonsFragment.class};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = click(a, ids[i]);
            assertEquals(ShowActivity.class.getName(), intent.getComponent().getClassName());
            // 0 is what getIntExtra returns when the extra is absent, and no card expects 0, so a
            // missing extra fails here.
            assertEquals(extras[i], intent.getIntExtra("Home", 0));
            // The activity is built from the captured intent itself, so the fragment it hosts is
            // chosen by that same Home extra.
            ShowActivity show = Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
            assertEquals(fragments[i], shown(show, android.R.id.content).getClass());
        }
        assertEquals(EmoticonGridActivity.class.getName(), click(a, R.id.item3).getComponent().getClassName());
        // item15 opens a web page as a Custom Tabs intent aimed at the Chrome package; the session
        // extra key must be present for it to count as one.
        Intent web = click(a, R.id.item15);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("com.android.chrome", web.getPackage());
        assertEquals(Uri.parse(a.getString(R.string.gametop)), web.getData());
        assertTrue(web.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void aGivenAdShowsAfterACardStartsItsScreen() {
        // The instance is installed before home() so it is in place for the click; shownIn stays
        // null until then and afterwards holds the activity it was shown in.
        t2.a_2 ad = new t2.a_2();
        t2.a_2.next = ad;
        HomeActivity a = home();
        assertNull(ad.shownIn);
        assertEquals(5, click(a, R.id.item5).getIntExtra("Home", 0));
        assertSame(a, ad.shownIn);
    }

    @Test
    public void updateFlowStartsOnlyForAnAllowedUpdate() {
        HomeActivity a = home();
        assertNull(shadowOf(a).getLastIntentSenderRequest());
        a.updateManager.makeUpdateAvailable(1);
        a.updateManager.getUpdateInfo().addOnSuccessListener(new ActivityResultHandler(a));
        assertNull(shadowOf(a).getLastIntentSenderRequest());
        a.updateManager.makeUpdateAvailable(0);
        a.updateManager.getUpdateInfo().addOnSuccessListener(new ActivityResultHandler(a));
        assertEquals(100, shadowOf(a).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void aFailedUpdateFlowIsOnlyLogged() {
        HomeActivity a = home();
        // The replacement manager throws from startUpdateFlow, so the handler's catch path runs:
        // nothing is requested and the activity keeps running.
        a.updateManager = new UpdateManager(a) {
            @Override
            public void startUpdateFlow(UpdateInfo info, int type, Activity activity, int requestCode)
                    throws IntentSender.SendIntentException {
                throw new IntentSender.SendIntentException("failed");
            }
        };
        a.updateManager.makeUpdateAvailable(0);
        a.updateManager.getUpdateInfo().addOnSuccessListener(new ActivityResultHandler(a));
        assertNull(shadowOf(a).getLastIntentSenderRequest());
        assertFalse(a.isFinishing());
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        Activity a = settings();
        String pkg = a.getPackageName();
        assertEquals(ThemesActivity.class.getName(), click(a, R.id.theme).getComponent().getClassName());
        Intent share = click(a, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the share_msg string followed directly by the package name, with
        // nothing between them.
        assertEquals(a.getString(R.string.share_msg) + pkg, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse("market://details?id=" + pkg), click(a, R.id.rate).getData());
        Intent mail = click(a, R.id.mail);
        // Mail goes through a chooser that wraps an ACTION_SEND whose EXTRA_EMAIL holds exactly
        // one address, the email string.
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent send = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[]{a.getString(R.string.email)}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(Uri.parse(a.getString(R.string.privacypolicy)), click(a, R.id.policy).getData());
    }

    @Test
    public void aboutDialogRatesAndCloses() {
        Activity a = settings();
        a.findViewById(R.id.about).performClick();
        // getLatestDialog returns the last dialog created anywhere in this test, which is the
        // about dialog just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.bt_rate).performClick();
        assertEquals("market", shadowOf(a).getNextStartedActivity().getScheme());
        dialog.findViewById(R.id.bt_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAMarketApp() {
        Activity a = settings();
        String page = "http://play.google.com/store/apps/details?id=" + a.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // With checkActivities(true), starting an intent that no registered activity resolves
        // throws ActivityNotFoundException; only the http store page has a resolver, so the market
        // intent fails and the click must fall back to that page.
        shadowOf(a.getApplication()).checkActivities(true);
        assertEquals(Uri.parse(page), click(a, R.id.rate).getData());
        // Exactly one intent was recorded: the fallback, with nothing from the failed market
        // attempt.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void themeChoiceSetsSavesAndIsAppliedAtStart() throws Exception {
        // A night mode change recreates every live activity: forget those that earlier tests left.
        java.lang.reflect.Field live = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // sActivityDelegates is a private static field, so access has to be forced, and get(null)
        // reads it with no instance.
        live.setAccessible(true);
        ((java.util.Collection<?>) live.get(null)).clear();
        ActivityController<ThemesActivity> c = Robolectric.buildActivity(ThemesActivity.class).setup();
        // Parallel arrays: light maps to NO, system to FOLLOW_SYSTEM, dark to YES; the loop ends
        // on dark, so YES is the mode left saved.
        int[] ids = {R.id.light, R.id.system, R.id.dark};
        int[] modes = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_YES};
        for (int i = 0; i < ids.length; i++) {
            c.get().findViewById(ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(modes[i], AppCompatDelegate.getDefaultNightMode());
            assertEquals(modes[i], ThemesActivity.savedMode(c.get()));
            assertTrue(((RadioButton) c.get().findViewById(ids[i])).isChecked());
        }
        // ThemesActivity is fully destroyed before HomeActivity starts, so only the new home
        // screen applies a mode.
        c.pause().stop().destroy();
        // Setting NO by hand means the final YES can only come from HomeActivity reading the saved
        // choice at start and applying it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        home();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    /**
     * Builds the activity as the system text-selection menu would, with "abc" selected and the
     * read-only flag as given.
     */
    static ProcessTextActivity process(boolean readOnly) {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, "abc")
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly);
        return Robolectric.buildActivity(ProcessTextActivity.class, intent).setup().get();
    }

    static String tapRow(ProcessTextActivity a, int row) {
        // The list is the first child of the content frame, and it must hold one row per style
        // StyleCatalog produces for "abc".
        RecyclerView list = (RecyclerView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(new StyleCatalog(a).applyAll("abc").size(), list.getAdapter().getItemCount());
        // A RecyclerView creates no view holders until measured and laid out; the 5000-pixel
        // height leaves room for the rows the tests ask for.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        String text = ((TextView) item.findViewById(R.id.txt_result)).getText().toString();
        // The number shown on a row is its adapter position plus one, so row 1 shows "2".
        assertEquals(String.valueOf(row + 1), ((TextView) item.findViewById(R.id.txt_numberj)).getText().toString());
        item.findViewById(R.id.linearclick).performClick();
        assertEquals(text, ((ClipboardManager) a.getSystemService(ClipboardManager.class)).getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(a.isFinishing());
        return text;
    }

    @Test
    public void processTextListsTheStylesAndReturnsTheTappedOne() {
        ProcessTextActivity a = process(false);
        String text = tapRow(a, 1);
        assertEquals(new StyleCatalog(a).applyAll("abc").get(1), text);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(text, shadowOf(a).getResultIntent().getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        // With the read-only flag the tap still copies and finishes, but no text is handed back
        // and the result stays canceled.
        a = process(true);
        tapRow(a, 0);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertNull(shadowOf(a).getResultIntent());
    }
}
