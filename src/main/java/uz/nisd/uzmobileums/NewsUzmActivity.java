/*
 * Uses the same pattern as the other news screen but points at a different fixed news page.
 * JavaScript is on, and MyBrowser loads every followed link inside this WebView.
 */
package uz.nisd.uzmobileums;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class NewsUzmActivity extends AppCompatActivity {
    private WebView webviewuzm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_uzm);
        webviewuzm = findViewById(R.id.web_bookuzm);
        webviewuzm.getSettings().setJavaScriptEnabled(true);
        webviewuzm.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webviewuzm.setWebViewClient(new MyBrowser());
        webviewuzm.loadUrl("https://uztelecom.uz/ru/novosti/novosti");

    }
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loadUrl stops the WebView's own handling of the link, so it is
            // not loaded a second time.
            view.loadUrl(url);
            return true;
        }
    }
}
