/*
 * Loads the URL from the "resurl" extra in a WebView with JavaScript enabled and a fixed
 * user-agent string, routing page events through PaymentWebClient.
 */
package com.lorrolin.user;

import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;

import unnamed.BaseActivity;
import unnamed.PaymentWebClient;

public class ResultShowActivity extends BaseActivity {

    public String strResultUrl;
    public WebView webViewResult;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_show);

        strResultUrl = getIntent().getStringExtra("resurl");

        webViewResult = findViewById(R.id.webViewResult);
        webViewResult.getSettings().setUserAgentString(
                "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0");
        // The settings and the WebViewClient are applied before loadUrl, so they are in place for
        // the first page load.
        webViewResult.getSettings().setJavaScriptEnabled(true);

        // The dialog is created but not shown here; PaymentWebClient receives it along with this
        // activity and code 2.
        AlertDialog alertDialog = new AlertDialog.Builder(ResultShowActivity.this).create();
        webViewResult.setWebViewClient(new PaymentWebClient(this, alertDialog, 2));
        webViewResult.loadUrl(strResultUrl);

    }

}
