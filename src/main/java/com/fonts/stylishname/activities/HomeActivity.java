/*
 * Launcher screen that puts one fragment in the container for each bottom navigation pick. The
 * settings item gets SettingsFragment and every other item gets HomeFragment, a new instance each
 * time.
 */
package com.fonts.stylishname.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.fonts.stylishname.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.fonts.ActivityResultHandler;
import app.fonts.HomeFragment;
import app.fonts.SettingsFragment;
import d5.UpdateManager;

/**
 * The launcher: HomeFragment's cards and SettingsFragment behind a bottom navigation, in the saved
 * theme; asks the store for an update at start.
 */
public class HomeActivity extends AppCompatActivity {
    public UpdateManager updateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the activity is created in the saved theme instead of
        // switching to it afterwards.
        AppCompatDelegate.setDefaultNightMode(ThemesActivity.savedMode(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnItemSelectedListener(item -> {
            show(item.getItemId() == R.id.nav_settings ? new SettingsFragment() : new HomeFragment());
            return true;
        });
        // On recreation the fragment manager restores the fragment already shown, so a new
        // HomeFragment is added only on first start.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
        updateManager = new UpdateManager(this);
        // ActivityResultHandler receives the update info only when the lookup succeeds.
        updateManager.getUpdateInfo().addOnSuccessListener(new ActivityResultHandler(this));
    }

    public void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
