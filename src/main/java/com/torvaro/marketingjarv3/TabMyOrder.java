/*
 * Opens the shop's order history page in a WebView when the activity is created, with cookies, DOM
 * storage, JavaScript and zoom controls turned on. Nothing else is handled.
 */
package com.torvaro.marketingjarv3;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class TabMyOrder extends Activity {


	WebView thewebview5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_myorder);
        CookieSyncManager.createInstance(this);
        CookieManager cm=CookieManager.getInstance();
        cm.setAcceptCookie(true);
		thewebview5 = findViewById(R.id.thewebview5);
		thewebview5.loadUrl("https://www.webshop.example/index.php?route=account/order");
		thewebview5.getSettings().setDomStorageEnabled(true);
		WebSettings webSettings = thewebview5.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);
		// A plain WebViewClient keeps links the page follows inside this WebView instead of
		// opening an external browser app.
		thewebview5.setWebViewClient(new WebViewClient());


    }

}
