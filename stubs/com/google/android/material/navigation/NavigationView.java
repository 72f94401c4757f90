// Stand-in for com.google.android.material.navigation.NavigationView (Material components): a
// scrolling list of the items of the menu resource that its layout names (app:menu), one tappable
// row per visible item; a tap calls the selection listener with the item.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.NavigationItemListener;

public class NavigationView extends FrameLayout {
    /** The items shown; filled from the layout's menu resource. */
    public final Menu menu;
    /** Holds one row per visible item. */
    public final LinearLayout rows;
    /** Tint for the item icons; null shows them in their own colors. */
    public ColorStateList itemIconTint;
    /** Color of the item titles; null keeps the theme's text color. */
    public ColorStateList itemTextColor;
    /** Called with the tapped item; null when none is set. */
    public NavigationItemListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        ScrollView scroll = new ScrollView(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Only app:menu is read here, while Material's view also honors headerLayout,
        // itemBackground and its other attributes.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        showItems();
    }

    /**
     * Changes made to this menu show only once showItems runs again, while Material's view updates
     * as its menu changes.
     */
    public Menu getMenu() {
        return menu;
    }

    public void setItemIconTintList(ColorStateList tint) {
        itemIconTint = tint;
        showItems();
    }

    public void setItemTextColor(ColorStateList color) {
        itemTextColor = color;
        showItems();
    }

    public void setNavigationItemSelectedListener(NavigationItemListener listener) {
        this.listener = listener;
    }

    /** Rebuilds the rows from the menu's visible items. */
    public final void showItems() {
        rows.removeAllViews();
        // Only top-level items get rows, so submenu items and group headings are not shown and the
        // checked item is not highlighted, unlike Material's.
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight(dp(48));
            row.setPadding(dp(16), 0, dp(16), 0);
            row.setCompoundDrawablePadding(dp(32));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            if (itemTextColor != null) {
                row.setTextColor(itemTextColor);
            }
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon = icon.mutate();
                icon.setTintList(itemIconTint);
                icon.setBounds(0, 0, dp(24), dp(24));
                row.setCompoundDrawablesRelative(icon, null, null, null);
            }
            row.setEnabled(item.isEnabled());
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onNavigationItemSelected(item);
                    }
                }
            });
            rows.addView(row);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
