/*
 * Click listener that sends its fixed string to its TextActions handler's share action on each
 * click; all three switch branches make the same call.
 */
package app.emoticons;

import android.view.View;

/**
 * Shares the given text, whatever the action type.
 */
public final class ShareClickListener implements View.OnClickListener {

    /**
     * Stored but has no effect on behaviour; every value leads to the same share.
     */
    public final int actionType;

    public final stylish.TextActions handler;

    public final String text;


    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                handler.shareText(text);
                break;
            case 1:
                handler.shareText(text);
                break;
            default:
                handler.shareText(text);
                break;
        }
    }

    public ShareClickListener(stylish.TextActions handler, String text, int actionType) {
        this.actionType = actionType;
        this.handler = handler;
        this.text = text;
    }




}
