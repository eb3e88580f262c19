/*
 * Robolectric test of BottomBarAnimationListener on a real bar and a real menu view. It checks
 * that animation end inflates a pending menu once and clears the pending id, and that the menu
 * moves only after the main looper runs. It also checks that a cancel before end leaves both the
 * id and the translation untouched.
 */
package app.bottombar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.*;
import android.widget.*;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.ActionMenuView;

import com.fonts.stylishname.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BottomBarAnimationListenerTest {
    @Test
    public void appliesPendingMenuOnceThenPlacesTheMenu() {
        Activity a = Robolectric.setupActivity(Activity.class);
        ContextThemeWrapper ctx = new ContextThemeWrapper(a, R.style.AppTheme);
        BottomAppBar bar = new BottomAppBar(ctx);
        ActionMenuView menu = new ActionMenuView(ctx);
        FrameLayout root = new FrameLayout(ctx);
        root.addView(bar);
        root.addView(menu);
        a.setContentView(root);
        // Runs the queued layout so the bar's translation for index 1 can be read as the expected
        // value.
        shadowOf(Looper.getMainLooper()).idle();
        float placed = bar.getActionMenuViewTranslationX(menu, 1, true);

        BottomBarAnimationListener l = new BottomBarAnimationListener(bar, menu, 1, true);
        bar.pendingMenuResId = R.menu.home_navigation;
        menu.setTranslationX(99);
        l.onAnimationEnd(null);
        assertEquals(0, bar.pendingMenuResId);
        assertEquals(2, bar.getMenu().size());
        // The translation is still 99 here, so the placement is posted to the looper, not done
        // inline.
        assertEquals(99, menu.getTranslationX(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(placed, menu.getTranslationX(), 0);

        menu.setTranslationX(99);
        l.onAnimationEnd(null);
        // With no pending menu, end places the menu straight away, without waiting on the looper.
        assertEquals(placed, menu.getTranslationX(), 0);

        menu.setTranslationX(99);
        bar.pendingMenuResId = R.menu.home_navigation;
        l.onAnimationCancel(null);
        l.onAnimationEnd(null);
        assertEquals(R.menu.home_navigation, bar.pendingMenuResId);
        assertEquals(99, menu.getTranslationX(), 0);
    }
}
