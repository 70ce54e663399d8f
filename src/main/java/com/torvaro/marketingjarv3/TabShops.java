/*
 * Shows the shop's checkout page in a WebView. A refresh button reloads checkout, and a
 * confirmation dialog guards the Back key. onCreate configures the view and the button, and
 * onKeyDown turns Back into a Yes/Cancel prompt. Only Yes finishes the activity.
 */
package com.torvaro.marketingjarv3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

public class TabShops extends Activity {

	WebView thewebview2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_shops);
        CookieSyncManager.createInstance(this);
        CookieManager cm=CookieManager.getInstance();
        // The cookie store is shared by every WebView in the app, so cart and login cookies set in
        // other tabs reach this checkout page.
        cm.setAcceptCookie(true);
		thewebview2 = findViewById(R.id.thewebview2);
		thewebview2.loadUrl("https://www.webshop.example/index.php?route=checkout/checkout");
		thewebview2.getSettings().setDomStorageEnabled(true);
		WebSettings webSettings = thewebview2.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);
		thewebview2.setWebViewClient(new WebViewClient());


		// This button id is refreshbtn1, unlike the other tabs, so it must exist under that id in
		// layout_shops.
		ImageButton refreshButton = findViewById(R.id.refreshbtn1);
		refreshButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
                // Loads the fixed checkout URL again rather than the current page, so any later
                // page is discarded.
                thewebview2.loadUrl("https://www.webshop.example/index.php?route=checkout/checkout");
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back always opens the dialog. Returning true below keeps the default handling from
	    // finishing the activity right away.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	        new AlertDialog.Builder(this)
	        .setTitle("Confirm Leave")
	        .setMessage("Are You Sure?")
	        .setIcon(R.mipmap.ic_launcher)
	        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	                     @Override
				         public void onClick(DialogInterface dialog, int which) {
	                    	 // Only Yes ends the activity. Cancel does nothing except close the
	                    	 // dialog.
	                    	 finish();    
	                     }
	                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
	                     @Override
	                     public void onClick(DialogInterface dialog, int which) {
	                     } })
	                .show();

	    }
	    // Only Back is reported as handled; other keys, such as volume, go on to the default handling.
	    return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	


}
