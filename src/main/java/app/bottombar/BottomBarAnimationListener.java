/*
 * Reacts to the end of a bottom bar animation. If the animation was not cancelled, it first swaps
 * in any pending menu on the BottomAppBar. It then hands the menu view, menu index and animate
 * flag to a BottomBarMenuRunnable. onAnimationCancel sets a flag that onAnimationEnd reads, and
 * the Animator framework calls cancel before end, so a cancelled animation skips both steps.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

public class BottomBarAnimationListener extends AnimatorListenerAdapter {
    public final boolean animate;
    /**
     * Starts false and is set only by onAnimationCancel; it is never reset, so one listener
     * instance serves one animation run.
     */
    public boolean cancelled;
    public final BottomAppBar bottomAppBar;
    public final int menuIndex;
    public final ActionMenuView menuView;

    public BottomBarAnimationListener(BottomAppBar bottomBar, ActionMenuView menuView, int menuIndex, boolean animate) {
        bottomAppBar = bottomBar;
        this.menuView = menuView;
        this.menuIndex = menuIndex;
        this.animate = animate;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (cancelled) {
            return;
        }

        // A nonzero pendingMenuResId is taken as a pending menu. It is reset to 0 before use, so it
        // is applied only once.
        int pendingMenuResId = bottomAppBar.pendingMenuResId;
        boolean scheduleMenuChange = pendingMenuResId != 0;

        if (scheduleMenuChange) {
            bottomAppBar.pendingMenuResId = 0;
            bottomAppBar.getMenu().clear();
            bottomAppBar.replaceMenu(pendingMenuResId);
        }

        // Built whether or not the menu was replaced, so the follow-up menu work runs after every
        // uncancelled end.
        BottomBarMenuRunnable action = new BottomBarMenuRunnable(
                this.bottomAppBar,
                this.menuView,
                this.menuIndex,
                this.animate
        );

        // After a menu replacement the runnable is posted to the menu view's queue, so it runs
        // after the new menu has been handled. With no replacement it runs at once on this call.
        if (scheduleMenuChange) {
            this.menuView.post(action);
        } else {
            action.run();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
    }
}
