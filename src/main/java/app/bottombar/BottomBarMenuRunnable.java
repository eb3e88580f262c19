package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

/**
 * Moves the menu view to where the bar puts it for the given alignment.
 */
public class BottomBarMenuRunnable implements Runnable {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int menuIndex;
    public final boolean animate;

    public BottomBarMenuRunnable(BottomAppBar bar, ActionMenuView menuView, int menuIndex, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.menuIndex = menuIndex;
        this.animate = animate;
    }

    @Override
    public void run() {
        menuView.setTranslationX(bar.getActionMenuViewTranslationX(menuView, menuIndex, animate));
    }
}
