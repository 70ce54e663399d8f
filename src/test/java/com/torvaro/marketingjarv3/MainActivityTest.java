/*
 * Robolectric tests that start MainActivity, read each tab's Intent back from the tab host, and
 * build the target activity from that Intent. Each check therefore runs against the class the tab
 * really points at. intentOf feeds openTab, which the refresh, page and back-key checks use. The
 * tests cover tab order and labels, the URL each tab loads, the refresh buttons, web settings,
 * cookies and the back-key confirm dialog.
 */
package com.torvaro.marketingjarv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TabHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app, then opens each tab with the Intent that MainActivity gave it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Prefix of every expected URL, with the route appended, as in SHOP + "account/login".
     */
    private static final String SHOP = "https://www.webshop.example/index.php?route=";

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own MainActivity
     * and tab host.
     */
    private final TabHost tabHost = Robolectric.buildActivity(MainActivity.class).setup().get().getTabHost();

    @Test
    public void startOpensTheSevenTabsInOrder() {
        String[] tags = {"Shops", "News", "Contact", "Account", "My Cart", "My Order", "Wishlist"};
        Class<?>[] tabs = {TabShops.class, TabNews.class, TabContact.class, TabAccount.class,
                TabMyCart.class, TabMyOrder.class, TabWishlist.class};
        for (int i = 0; i < tags.length; i++) {
            // Selecting the tab first makes getCurrentTabSpec return the tab at index i, so a
            // wrong order fails on the tag check.
            tabHost.setCurrentTab(i);
            assertEquals(tags[i], tabHost.getCurrentTabTag());
            assertEquals(tags[i], shadowOf(shadowOf(tabHost).getCurrentTabSpec()).getIndicatorLabel());
            // Class names are compared because the Intent holds only a component name, not a Class
            // object.
            assertEquals(tabs[i].getName(), intentOf(tags[i]).getComponent().getClassName());
        }
    }

    @Test
    public void refreshButtonLoadsTheTabsPageAgain() throws Exception {
        assertRefreshes("Shops", R.id.thewebview2, R.id.refreshbtn1, "checkout/checkout");
        assertRefreshes("News", R.id.thewebview3, R.id.refreshbtn, "product/search");
        assertRefreshes("Contact", R.id.thewebview3, R.id.refreshbtn, "information/contact");
    }

    @Test
    public void accountTabsLoadTheirPageWithScriptsStorageLinksAndCookies() throws Exception {
        assertShows("Account", "account/login");
        assertShows("My Cart", "checkout/cart");
        assertShows("My Order", "account/order");
        assertShows("Wishlist", "account/wishlist");
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        for (String tag : new String[] {"Shops", "News", "Contact"}) {
            // A volume key must be left unhandled and must not open a dialog; the no-dialog check
            // follows the loop.
            assertFalse(openTab(tag).onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Activity tab = openTab("Shops");
        AlertDialog dialog = pressBack(tab);
        assertEquals("Confirm Leave", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs any work the click queued before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tab.isFinishing());

        // A new back press gives a new dialog, and its positive button must finish the tab.
        pressBack(tab).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab.isFinishing());
    }

    private Intent intentOf(String tag) {
        return shadowOf(shadowOf(tabHost).getSpecByTag(tag)).getContentAsIntent();
    }

    private Activity openTab(String tag) throws Exception {
        Intent intent = intentOf(tag);
        // The class named in the Intent is narrowed to Activity, so a tab pointing at a
        // non-activity fails here with ClassCastException.
        Class<? extends Activity> tab = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(tab, intent).setup().get();
    }

    private void assertRefreshes(String tag, int webViewId, int buttonId, String route) throws Exception {
        Activity tab = openTab(tag);
        WebView webView = tab.findViewById(webViewId);
        assertEquals(SHOP + route, shadowOf(webView).getLastLoadedUrl());
        // Loading a different page first ensures that the URL seen after the click comes from the
        // refresh, not from startup.
        webView.loadUrl(SHOP + "common/home");
        tab.findViewById(buttonId).performClick();
        assertEquals(SHOP + route, shadowOf(webView).getLastLoadedUrl());
    }

    private void assertShows(String tag, String route) throws Exception {
        // Cookies are turned off beforehand, so the later acceptCookie check passes only if the
        // tab turns them on.
        CookieManager.getInstance().setAcceptCookie(false);
        WebView webView = openTab(tag).findViewById(R.id.thewebview5);
        assertEquals(SHOP + route, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        assertNotNull(shadowOf(webView).getWebViewClient());
        assertTrue(CookieManager.getInstance().acceptCookie());
    }

    private static AlertDialog pressBack(Activity tab) {
        // onKeyDown must report the back key as handled; the dialog it showed is then fetched as
        // the latest alert.
        assertTrue(tab.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
