/*
 * Opens a fixed news web page in a WebView, with JavaScript allowed and scripts allowed to open
 * windows.
 */
package uz.nisd.uzmobileums;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class NewsActivity extends AppCompatActivity {
    private WebView webView;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_layout);
        webView = findViewById(R.id.web_book1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // MyBrowser keeps followed links inside this WebView.
        webView.setWebViewClient(new MyBrowser());
        webView.loadUrl("https://ums.uz/uz/news/");
    }
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true tells the WebView the navigation is already
            // handled, so the link is never handed to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
