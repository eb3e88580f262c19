/*
 * Keeps the night-mode choice in the private "theme" preferences under "mode". savedMode reads it
 * for HomeActivity and for this screen, and the radio listener writes it and applies it at once.
 */
package com.fonts.stylishname.activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.fonts.stylishname.R;

/**
 * Light, dark or the system's choice: sets the night mode and saves it for HomeActivity.
 */
public class ThemesActivity extends AppCompatActivity {

    public static int savedMode(Context context) {
        // With nothing saved yet, the default follows the system setting.
        return context.getSharedPreferences("theme", MODE_PRIVATE).getInt("mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes);
        RadioGroup themes = findViewById(R.id.themes);
        int mode = savedMode(this);
        // Any saved value other than NO or YES checks the system button.
        themes.check(mode == AppCompatDelegate.MODE_NIGHT_NO ? R.id.light
                : mode == AppCompatDelegate.MODE_NIGHT_YES ? R.id.dark : R.id.system);
        themes.setOnCheckedChangeListener((group, checkedId) -> {
            int chosen = checkedId == R.id.light ? AppCompatDelegate.MODE_NIGHT_NO
                    : checkedId == R.id.dark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
            // apply writes in the background and the mode is set right after, so the change shows
            // without waiting on storage.
            getSharedPreferences("theme", MODE_PRIVATE).edit().putInt("mode", chosen).apply();
            AppCompatDelegate.setDefaultNightMode(chosen);
        });
    }
}
