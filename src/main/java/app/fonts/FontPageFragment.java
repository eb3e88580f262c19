/*
 * Hosts a WebView that loads a font page bundled in the app's assets, with JavaScript and DOM
 * storage turned on. A progress bar is hidden once the page has finished loading.
 */
package app.fonts;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.fonts.stylishname.R;

public class FontPageFragment extends Fragment {
    public ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View rootView = inflater.inflate(R.layout.fragment_web_font, container, false);
        WebView webView = rootView.findViewById(R.id.webView);
        progressBar = rootView.findViewById(R.id.progressBar);
        // getSettings returns the WebView's single settings object, so calls on webSettings and on
        // webView.getSettings() change the same configuration.
        WebSettings webSettings = webView.getSettings();
        webView.requestFocus();
        webView.getSettings().setJavaScriptEnabled(true);
        // Cached resources are used even when they have expired, and the network is used only when
        // nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/font.html");
        // A WebViewClient keeps link navigation inside this WebView instead of handing URLs to
        // another app. loadUrl runs asynchronously, so installing the client after it still
        // catches onPageFinished.
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        return rootView;
    }
}
