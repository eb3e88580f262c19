/*
 * Shows a grid of categories, with names from a string array and icons from ICONS. Tapping cell n
 * loads string array LISTS[n] as emoticon rows, then hides the grid and shows the list on the same
 * screen.
 */
package com.fonts.stylishname.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fonts.stylishname.R;

import java.util.ArrayList;

import app.emoticons.EmoticonAdapter;
import app.emoticons.EmoticonGridAdapter;
import model.Emoticon;

/**
 * A grid of emoticon categories; a tapped one lists its emoticons in place of the grid.
 */
public class EmoticonGridActivity extends AppCompatActivity {
    /**
     * ICONS and LISTS run in parallel with the category names array, so index i of each must
     * describe the same category. The tapped position indexes LISTS directly, so the names array
     * must have no more entries than LISTS.
     */
    public static final int[] ICONS = {R.drawable.category_happy, R.drawable.category_sad, R.drawable.category_love, R.drawable.category_animals};
    public static final int[] LISTS = {R.array.emoticons_happy, R.array.emoticons_sad, R.array.emoticons_love, R.array.emoticons_animals};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoticon_grid);
        GridView grid = findViewById(R.id.grid);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        grid.setAdapter(new EmoticonGridAdapter(this, getResources().getStringArray(R.array.emoticon_categories), ICONS));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<Emoticon> emoticons = new ArrayList<>();
            for (String text : getResources().getStringArray(LISTS[position])) {
                emoticons.add(new Emoticon(text));
            }
            // A fresh adapter replaces any earlier one, so each tap shows only the tapped
            // category.
            list.setAdapter(new EmoticonAdapter(emoticons, this));
            grid.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
        });
    }
}
