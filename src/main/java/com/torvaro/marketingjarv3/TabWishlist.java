/*
 * Opens the shop's wishlist page in a WebView when the activity is created, with cookies, DOM
 * storage, JavaScript and zoom controls turned on. There is no other behaviour.
 */
package com.torvaro.marketingjarv3;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class TabWishlist extends Activity {


	WebView thewebview5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wishlist);
        CookieSyncManager.createInstance(this);
        CookieManager cm=CookieManager.getInstance();
        // Cookies are shared app-wide, so a login made in another tab's WebView is also sent when
        // this wishlist page is requested.
        cm.setAcceptCookie(true);
		thewebview5 = findViewById(R.id.thewebview5);
		thewebview5.loadUrl("https://www.webshop.example/index.php?route=account/wishlist");
		thewebview5.getSettings().setDomStorageEnabled(true);
		WebSettings webSettings = thewebview5.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);
		thewebview5.setWebViewClient(new WebViewClient());


    }

}
