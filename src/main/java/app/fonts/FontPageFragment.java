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

/**
 * Shows the bundled font.html page from app assets in a WebView. A progress bar stays up until
 * loading finishes.
 */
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
        WebView mWebView = rootView.findViewById(R.id.webView);
        progressBar = rootView.findViewById(R.id.progressBar);
        WebSettings ws = mWebView.getSettings();
        mWebView.requestFocus();
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Uses a cached copy when one exists and goes to the network otherwise.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setSaveFormData(true);
        mWebView.getSettings().setSaveFormData(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        ws.setGeolocationEnabled(true);
        ws.setSupportMultipleWindows(true);
        ws.setJavaScriptEnabled(true);
        mWebView.loadUrl("file:///android_asset/font.html");
        // onPageFinished only hides the progress bar. Nothing here shows it again, so it stays
        // hidden for any later page.
        mWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        return rootView;
    }
}
