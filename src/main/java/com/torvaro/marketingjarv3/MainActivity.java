/*
 * Builds a tab host with seven tabs, in the order they are added. Each tab opens its own activity
 * through an explicit Intent. The label string serves as both the tab's tag and its indicator
 * text.
 */
package com.torvaro.marketingjarv3;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Start of the app: one tab for each of the shop's pages.
 */
public class MainActivity extends TabActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabHost tabHost = getTabHost();
        addTab(tabHost, "Shops", TabShops.class);
        addTab(tabHost, "News", TabNews.class);
        addTab(tabHost, "Contact", TabContact.class);
        addTab(tabHost, "Account", TabAccount.class);
        addTab(tabHost, "My Cart", TabMyCart.class);
        addTab(tabHost, "My Order", TabMyOrder.class);
        addTab(tabHost, "Wishlist", TabWishlist.class);
    }

    /**
     * Since the label is also the tag, any lookup by tag must use the exact visible text, such as
     * "My Cart".
     */
    private void addTab(TabHost tabHost, String label, Class<?> tab) {
        tabHost.addTab(tabHost.newTabSpec(label).setIndicator(label).setContent(new Intent(this, tab)));
    }

}
