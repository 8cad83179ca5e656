package net.calleza.QPayMerchant.cards.ebanking;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import net.calleza.QPayMerchant.R;

import org.json.JSONObject;

/**
 * Shows the bank's payment page. With isPost "true" the gateway request data in "json" is turned
 * by PostFormData into a form that posts itself to "url" as soon as the page loads; the progress
 * bar shows while a page is loading.
 */
public class EBankActivity extends AppCompatActivity {

    private WebViewExtended webView;
    private ProgressBar progressBar;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ebank_activity);

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);

        // The generated form submits itself from its onload handler, so scripts must run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });

        url = getIntent().getStringExtra("url");
        String json = getIntent().getStringExtra("json");
        String isPost = getIntent().getStringExtra("isPost");

        if ("true".equals(isPost)) {
            try {
                new PostFormData(url, new JSONObject(json), this).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Called by PostFormData with the self-submitting form page.
     */
    public void loadHtml(String html) {
        webView.loadDataWithBaseURL(url, html, "text/html", "UTF-8", null);
    }
}
