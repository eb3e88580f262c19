package app.emoticons;

import android.view.View;

import app.fonts.EmojiSheetFragment;
import app.fonts.RepeatFragment;
import app.fonts.StylishFontFragment;
import app.fonts.TextPlayFragment;

import model.Emoticon;

import stylish.TextActions;

/**
 * Copies an emoticon, forwards an item click, copies a number or copies the
 * repeated text as plain text, depending on the action type.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Set only by the constructor used: 0 copy emoticon, 1 forward item click, 2 copy number, 3
     * copy repeated text, 4 copy and 5 share reversed text, 6 copy the emoji field, 7 open the
     * symbols sheet. Any other value would be handled as 3.
     */
    public final int actionType;

    public final Object target;

    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:

                TextActions actions = (TextActions) target;
                Emoticon emoticon = (Emoticon) payload;

                actions.copyText(emoticon.text);
                break;
            case 1:

                StylishTextAdapter adapter = (StylishTextAdapter) target;
                StylishTextAdapter.StylishViewHolder holder = (StylishTextAdapter.StylishViewHolder) payload;

                // itemClickListener must be non-null here, as no check is made. The AdapterView is
                // passed as null with id 0.
                adapter.itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), 0);
                break;
            case 2:

                NumberAdapter numberAdapter = (NumberAdapter) target;
                String numberText = (String) payload;

                stylish.ClipboardHelper.copy(numberAdapter.context, numberText);
                break;
            case 4:
                ((TextActions) target).copyText(((TextPlayFragment) payload).reverseResult.getText().toString());
                break;
            case 5:
                ((TextActions) target).shareText(((TextPlayFragment) payload).reverseResult.getText().toString());
                break;
            case 6: {
                EmojiSheetFragment sheet = (EmojiSheetFragment) target;
                stylish.ClipboardHelper.copy(sheet.context, sheet.editText.getText().toString());
                break;
            }
            case 7:
                ((StylishFontFragment) target).showSymbols();
                break;
            default: {

                RepeatFragment repeatFragment = (RepeatFragment) payload;
                TextActions textActions = (TextActions) target;

                // Reads the preview at click time, so the text copied is what is currently shown.
                textActions.copyText(repeatFragment.previewText.getText().toString());
                break;
            }
        }
    }

    public ActionClickListener(StylishTextAdapter adapter, StylishTextAdapter.StylishViewHolder holder) {

        this.actionType = 1;
        this.target = adapter;
        this.payload = holder;
    }

    public ActionClickListener(NumberAdapter numberAdapter, String text) {

        this.actionType = 2;
        this.target = numberAdapter;
        this.payload = text;
    }

    /**
     * For this type, target holds the TextActions and payload the fragment.
     */
    public ActionClickListener(RepeatFragment fragment, TextActions actions) {

        this.actionType = 3;
        this.target = actions;
        this.payload = fragment;
    }

    public ActionClickListener(TextActions actions, Emoticon emoticon) {

        this.actionType = 0;
        this.target = actions;
        this.payload = emoticon;
    }

    /**
     * action 0 copies the reversed text, any other shares it; it is read at click time.
     */
    public ActionClickListener(TextPlayFragment fragment, TextActions actions, int action) {

        this.actionType = action == 0 ? 4 : 5;
        this.target = actions;
        this.payload = fragment;
    }

    public ActionClickListener(EmojiSheetFragment sheet) {

        this.actionType = 6;
        this.target = sheet;
        this.payload = null;
    }

    public ActionClickListener(StylishFontFragment fragment) {

        this.actionType = 7;
        this.target = fragment;
        this.payload = null;
    }



}
