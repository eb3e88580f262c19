package app.bottombar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ActionMenuView;

/**
 * Material's BottomAppBar with what BottomBarAnimationListener reaches: the pending menu id and
 * the menu's translation made public.
 */
public class BottomAppBar extends com.google.android.material.bottomappbar.BottomAppBar {
    public int pendingMenuResId;

    public BottomAppBar(Context context) {
        super(context);
    }

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getActionMenuViewTranslationX(ActionMenuView menuView, int menuIndex, boolean animate) {
        return super.getActionMenuViewTranslationX(menuView, menuIndex, animate);
    }
}
