/*
 * Hosts a WebView that loads a page bundled in the app's assets, with JavaScript, DOM storage and
 * multiple windows enabled. A progress bar shown with the layout is hidden once the page finishes
 * loading.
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

public class WebFontFragment extends Fragment {
    public ProgressBar loadingBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web_font, container, false);

        WebView webView = root.findViewById(R.id.webView);

        loadingBar = root.findViewById(R.id.progressBar);

        WebSettings webSettings = webView.getSettings();

        webView.requestFocus();
        webView.getSettings().setJavaScriptEnabled(true);
        // Cached resources are used even if expired, and the network is used only when nothing is
        // cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setDomStorageEnabled(true);
        // TEXT_AUTOSIZING lets the WebView scale text size for readability.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptEnabled(true);
        // loadUrl only starts the load; the client set below is installed in the same UI-thread
        // call, before any page callback can arrive.
        webView.loadUrl("file:///android_asset/translate.html");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Nothing here shows the bar again, so later navigations within the page run
                // without it.
                loadingBar.setVisibility(View.GONE);
            }
        });

        return root;
    }
}
