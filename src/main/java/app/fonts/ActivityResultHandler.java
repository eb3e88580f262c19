/*
 * Adapts two callback interfaces onto one object whose target is either a HomeActivity or an
 * EmojiSheetFragment. onResult treats the target as the activity and the result as update info,
 * and may start an update flow. insertText treats the target as the fragment and appends the given
 * text to its edit text.
 */
package app.fonts;

import android.content.IntentSender;

import com.fonts.stylishname.activities.HomeActivity;

import callback.EmojiSelectListener;
import n5.ActivityCallback;

import java.util.Objects;

/**
 * The constructor picks the role. With HomeActivity, onResult handles update info. With EmojiSheetFragment,
 * insertText appends emoji. Calling the other role's method throws ClassCastException.
 */
public final class ActivityResultHandler implements EmojiSelectListener, ActivityCallback {
    /**
     * Set to 5 by the HomeActivity constructor, and to the caller's value by the fragment
     * constructor; only insertText reads it, to pick a switch branch.
     */
    public final int kind;
    /**
     * The runtime type stored here decides which interface method can run without failing its
     * cast.
     */
    public final Object target;

    // Starts the update flow when an update is available and allowed.
    @Override
    public void onResult(Object result) {
        // Both casts run before any check, so a wrong target or result type fails here with
        // ClassCastException.
        HomeActivity homeActivity = (HomeActivity) this.target;
        d5.UpdateInfo updateInfo = (d5.UpdateInfo) result;
        // Casting null succeeds, so this is where a null target fails, with NullPointerException.
        Objects.requireNonNull(homeActivity);

        // The update flow starts only when availability() returns 2 and an intent exists for
        // update options of type 0; otherwise nothing happens.
        if (updateInfo.availability() == 2) {
            if (updateInfo.intentFor(d5.UpdateOptions.of(0)) != null) {
                try {
                    // Starts the flow from the activity, with 100 as the request code it gets back
                    // with the flow's result.
                    homeActivity.updateManager.startUpdateFlow(updateInfo, 0, homeActivity, 100);
                } catch (IntentSender.SendIntentException e) {
                    // The failure is only printed; nothing is retried and the caller is not told.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void insertText(int position, String text) {
        // Each branch, default included, appends the text to the end of the fragment's editable,
        // so kind and position do not change the outcome.
        switch (this.kind) {
            case 0: {
                ((EmojiSheetFragment) this.target).editText.getEditableText().append(text);
            }
            return;
            case 1: {
                ((EmojiSheetFragment) this.target).editText.getEditableText().append(text);
            }
            return;
            case 2: {
                ((EmojiSheetFragment) this.target).editText.getEditableText().append(text);
            }
            return;
            case 3: {
                ((EmojiSheetFragment) this.target).editText.getEditableText().append(text);
            }
            return;
            default: {
                ((EmojiSheetFragment) this.target).editText.getEditableText().append(text);
            }
            return;
        }
    }

    /**
     * Update-result role; insertText on this instance would fail its cast to EmojiSheetFragment.
     */
    public ActivityResultHandler(HomeActivity homeActivity) {
        this.kind = 5;
        this.target = homeActivity;
    }

    public ActivityResultHandler(EmojiSheetFragment pages, int kind) {
        this.kind = kind;
        this.target = pages;
    }
}
