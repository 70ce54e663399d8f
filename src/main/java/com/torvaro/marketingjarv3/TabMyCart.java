/*
 * Opens the shop's cart page in a WebView when the activity is created, with cookies, DOM storage,
 * JavaScript and zoom controls turned on. There is no other behaviour.
 */
package com.torvaro.marketingjarv3;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class TabMyCart extends Activity {


	WebView thewebview5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mycart);
        CookieSyncManager.createInstance(this);
        CookieManager cm=CookieManager.getInstance();
        // The cookie store is shared across the app, so a login made in another tab's WebView is
        // also sent when this page is requested.
        cm.setAcceptCookie(true);
		thewebview5 = findViewById(R.id.thewebview5);
		thewebview5.loadUrl("https://www.webshop.example/index.php?route=checkout/cart");
		thewebview5.getSettings().setDomStorageEnabled(true);
		WebSettings webSettings = thewebview5.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);
		thewebview5.setWebViewClient(new WebViewClient());


    }

}
