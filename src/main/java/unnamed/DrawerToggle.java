/*
 * Handles two kinds of event: toolbar navigation clicks become open or close calls on the
 * DrawerLayout, and drawer callbacks become icon positions and button descriptions. The
 * constructor registers this object as the toolbar's navigation listener and starts the icon at
 * the bars. It does not register itself with the DrawerLayout, so the slide, open and close
 * callbacks arrive only once the caller adds it as a drawer listener.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The toolbar's drawer button: a tap opens or closes the start drawer, and the icon turns from
 * the three bars into an arrow as the drawer opens.
 */
public final class DrawerToggle implements DrawerLayout.DrawerListener, View.OnClickListener {
    public final DrawerLayout drawerLayout;
    public final ToggleDelegate delegate;
    /** The icon drawn on the toolbar. */
    public final ArrowDrawable arrowDrawable;
    /** Description of the button while the drawer is open; 0 for none. */
    public final int openDescriptionRes;
    /** Description of the button while the drawer is closed; 0 for none. */
    public final int closedDescriptionRes;
    /** Set once the hidden-icon warning has been logged. */
    public boolean warnedMissingIcon;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new ToggleDelegate(toolbar);
        // Registering here makes a tap on the toolbar's navigation button call onClick below.
        toolbar.setNavigationOnClickListener(this);
        this.arrowDrawable = new ArrowDrawable(toolbar.getContext());
        // Both descriptions are 0, so opening and closing always pass 0 to the delegate's
        // setDescription.
        this.openDescriptionRes = 0;
        this.closedDescriptionRes = 0;
        // Starts the icon at the three bars to match a drawer that begins closed.
        setPosition(0.0f);
    }

    /** Opens the start drawer, or closes it when it shows. */
    @Override
    public final void onClick(View v) {
        // isDrawerVisible is true while the drawer is even partly shown, so a tap during a slide
        // closes it.
        if (drawerLayout.isDrawerVisible(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    /** 0 draws the three bars, 1 the arrow; the arrow spins the other way when it closes. */
    public final void setPosition(float position) {
        // The mirror flips only at the exact ends, so one slide keeps one side of the turn
        // throughout: opening 0, 0.5, 1 draws unmirrored, and the close that follows stays
        // mirrored until it reaches 0.
        if (position == 1.0f) {
            arrowDrawable.setVerticalMirror(true);
        } else if (position == 0.0f) {
            arrowDrawable.setVerticalMirror(false);
        }
        arrowDrawable.setProgress(position);
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // Clamps slideOffset into 0..1 before it reaches the drawable; for example 1.02 becomes 1
        // and -0.1 becomes 0.
        setPosition(Math.min(1.0f, Math.max(0.0f, slideOffset)));
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        // Sets the end position exactly, so the mirror flips even if the last slide offset fell
        // short of 1.
        setPosition(1.0f);
        delegate.setDescription(openDescriptionRes);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        setPosition(0.0f);
        delegate.setDescription(closedDescriptionRes);
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
