/*
 * Shows the shop's contact page in a WebView. A refresh button reloads that page. The Back key
 * asks the user to confirm before the activity closes. onCreate wires the WebView and the button,
 * and onKeyDown replaces Back's normal behaviour with a Yes/Cancel dialog.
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

public class TabContact extends Activity {

	WebView thewebview3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_contact);
        CookieSyncManager.createInstance(this);
        CookieManager cm=CookieManager.getInstance();
        // CookieManager is a single app-wide instance, so turning on cookies here also affects the
        // WebViews in the other tabs.
        cm.setAcceptCookie(true);
		thewebview3 = findViewById(R.id.thewebview3);
		thewebview3.loadUrl("https://www.webshop.example/index.php?route=information/contact");
		WebSettings webSettings = thewebview3.getSettings();
		thewebview3.getSettings().setDomStorageEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);
		thewebview3.setWebViewClient(new WebViewClient());

		// The button loads the fixed contact URL again rather than reloading the current page, so
		// any page the user has browsed to is replaced.
		ImageButton refreshButton = findViewById(R.id.refreshbtn);
		refreshButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
                thewebview3.loadUrl("https://www.webshop.example/index.php?route=information/contact");
			}
		});

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back always opens the dialog and does not close anything right away. Without the true
	    // returned below, the default Back handling would finish the activity before the user
	    // could answer.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	        new AlertDialog.Builder(this)
	        .setTitle("Confirm Leave")
	        .setMessage("Are You Sure?")
	        .setIcon(R.mipmap.ic_launcher)
	        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	                     @Override
				         public void onClick(DialogInterface dialog, int which) {
	                    	 // Only an explicit Yes ends the activity. Cancel has an empty
	                    	 // listener, so the dialog just closes and the page stays as it is.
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
