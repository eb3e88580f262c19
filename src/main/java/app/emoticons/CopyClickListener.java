/*
 * Click listener holding a TextActions handler and a fixed string. Each click passes that same
 * string to the handler, and the action type given at construction picks copy or share.
 */
package app.emoticons;

import android.view.View;

/**
 * Copies the given text for action types 0 and 1, shares it otherwise.
 */
public final class CopyClickListener implements View.OnClickListener {

    /**
     * Any int is accepted. Negative values and values above 2 reach the default branch and share.
     */
    public final int actionType;

    public final stylish.TextActions handler;

    public final String text;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                handler.copyText(text);
                break;
            case 1:
                handler.copyText(text);
                break;
            case 2:
                handler.shareText(text);
                break;
            default:
                handler.shareText(text);
                break;
        }
    }


    public CopyClickListener(stylish.TextActions handler, String text, int actionType) {
        this.actionType = actionType;
        this.handler = handler;
        this.text = text;
    }



}
