/*
 * Maps the int extra "Home" to one fragment and places it as the whole content of this screen.
 */
package com.fonts.stylishname.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.fonts.DesignFragment;
import app.fonts.EmojiSheetFragment;
import app.fonts.EmoticonsFragment;
import app.fonts.FancyTextFragment;
import app.fonts.FontPageFragment;
import app.fonts.GlitchFragment;
import app.fonts.ListHostFragment;
import app.fonts.NumberStyleFragment;
import app.fonts.RepeatFragment;
import app.fonts.StylishFontFragment;
import app.fonts.TextPlayFragment;
import app.fonts.WebFontFragment;

/**
 * Shows the one fragment that a home card asks for with its int extra "Home".
 */
public class ShowActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // already shown, so it is not built again.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragmentFor(getIntent().getIntExtra("Home", 0))).commit();
        }
    }

    /**
     * Numbers not listed, including a missing extra (read as 0), 1 and 3, fall through to
     * EmoticonsFragment. Example: 8 gives RepeatFragment and 0 gives EmoticonsFragment. Each call
     * returns a new instance.
     */
    public static Fragment fragmentFor(int number) {
        switch (number) {
            case 13: return new ListHostFragment();
            case 2: return new StylishFontFragment();
            case 4: return new FancyTextFragment();
            case 5: return new DesignFragment();
            case 6: return new NumberStyleFragment();
            case 7: return new GlitchFragment();
            case 8: return new RepeatFragment();
            case 9: return new TextPlayFragment();
            case 10: return new EmojiSheetFragment();
            case 11: return new WebFontFragment();
            case 12: return new FontPageFragment();
            default: return new EmoticonsFragment(); // 14
        }
    }
}
