/*
 * Click listener with four actions set by its constructors over an untyped target and payload.
 * Type 0 shares an emoticon's text. Type 1 copies a processed string and reports it to the
 * adapter's optional callback. Type 2 copies freshly built glitch text. Type 3 shares the repeat
 * fragment's preview text.
 */
package app.emoticons;

import android.view.View;

import app.fonts.GlitchFragment;
import app.fonts.RepeatFragment;

import model.Emoticon;

/**
 * Shares an emoticon, copies processed text, copies glitch text as plain text
 * or shares the repeated text, depending on the action type.
 */
public final class ItemActionClickListener implements View.OnClickListener {

    /**
     * Set only by the four constructors, to 0 through 3. Values above 2 would take the default,
     * share-preview branch.
     */
    public final int actionType;

    public final Object target;

    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:

                stylish.TextActions actions = (stylish.TextActions) target;
                Emoticon emoticon = (Emoticon) payload;

                actions.shareText(emoticon.text);
                break;
            case 1:

                ProcessedTextAdapter adapter = (ProcessedTextAdapter) target;
                String processedText = (String) payload;

                // A new TextActions is built from the adapter's context on every click.
                new stylish.TextActions(adapter.context).copyText(processedText);

                // The callback is optional. When it is set, it runs after the copy, with the same
                // string.
                if (adapter.callback != null) {
                    adapter.callback.onTextProcessed(processedText);
                }
                break;
            case 2: {

                GlitchFragment glitchFragment = (GlitchFragment) payload;
                stylish.TextActions textActions = (stylish.TextActions) target;

                // The glitch text is rebuilt at click time, so it reflects the fragment's current
                // state.
                textActions.copyText(glitchFragment.buildGlitchText());
                break;
            }
            default: {

                RepeatFragment repeatFragment = (RepeatFragment) payload;
                stylish.TextActions textActions = (stylish.TextActions) target;

                // The preview text is read at click time, not when the listener is built.
                textActions.shareText(repeatFragment.previewText.getText().toString());
                break;
            }
        }
    }

    public ItemActionClickListener(ProcessedTextAdapter adapter, String text) {

        this.actionType = 1;
        this.target = adapter;
        this.payload = text;
    }

    public ItemActionClickListener(GlitchFragment fragment, stylish.TextActions actions) {

        this.actionType = 2;
        // Unlike types 0 and 1, types 2 and 3 store the fragment as payload and the actions as
        // target, which is the order onClick casts them in.
        this.payload = fragment;
        this.target = actions;
    }

    public ItemActionClickListener(RepeatFragment fragment, stylish.TextActions actions) {

        this.actionType = 3;
        this.payload = fragment;
        this.target = actions;
    }

    public ItemActionClickListener(stylish.TextActions actions, Emoticon emoticon) {

        this.actionType = 0;
        this.target = actions;
        this.payload = emoticon;
    }



}
