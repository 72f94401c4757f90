/*
 * Callback for a chosen drawer menu item, passed as the MenuItem.
 */
package unnamed;

import android.view.MenuItem;

/** Told which item of the drawer's navigation menu was chosen. */
public interface NavigationItemListener {
    void onNavigationItemSelected(MenuItem item);
}
