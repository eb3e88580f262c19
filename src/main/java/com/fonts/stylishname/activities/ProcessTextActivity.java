/*
 * Handles the system's text-selection action. Every StyleCatalog style is applied to the selected
 * text and the results are shown in a list built in code; the tapped result comes back through
 * onTextProcessed.
 */
package com.fonts.stylishname.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoticons.ProcessedTextAdapter;
import callback.ProcessCallback;
import stylish.StyleCatalog;

/**
 * Lists the selected text in every style; the tapped one goes back in its place unless the text is
 * read-only.
 */
public class ProcessTextActivity extends AppCompatActivity implements ProcessCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CharSequence text = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
        ProcessedTextAdapter adapter = new ProcessedTextAdapter(this);
        // A missing extra counts as empty text, so the list is still built.
        adapter.items = new StyleCatalog(this).applyAll(text == null ? "" : text.toString());
        adapter.callback = this;
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
    }

    @Override
    public void onTextProcessed(String text) {
        // A read-only selection sets no result, so the caller keeps its own text. The activity
        // finishes in both cases.
        if (!getIntent().getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false)) {
            setResult(RESULT_OK, new Intent().putExtra(Intent.EXTRA_PROCESS_TEXT, text));
        }
        finish();
    }
}
