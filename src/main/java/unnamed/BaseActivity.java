package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The activity every screen extends: it holds the result registry, the lifecycle, the Back
 * dispatcher, the support action bar (through its delegate) and the fragment manager.
 */
public class BaseActivity extends Activity {
    /** The launchers this activity registered, by key and request code. */
    public final ResultRegistry activityResultRegistry = new ResultRegistry(this);
    /** Number for the next launcher key ("activity_rq#" + number). */
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    /** This activity's lifecycle state, moved by onCreate to onDestroy. */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    /** Runs the Back callbacks the screens add; with none, Back does what Activity does. */
    public final BackDispatcher backDispatcher = new BackDispatcher(new Runnable() {
        @Override
        public void run() {
            BaseActivity.super.onBackPressed();
        }
    });
    /** Holds the support action bar; null until getDelegate() is first called. */
    public ActivityDelegate delegate;
    /** Adds and replaces this activity's fragments; null until first asked for. */
    public FragmentManagerRef fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.moveTo(LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.moveTo(LifecycleState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.moveTo(LifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.moveTo(LifecycleState.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.moveTo(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.moveTo(LifecycleState.DESTROYED);
        super.onDestroy();
    }

    /** Back goes to the newest callback the screen added. */
    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    /** A permission result goes to the launcher that asked, when one of this registry did. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(ResultContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ResultContract.EXTRA_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public final BackDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    public final ActivityDelegate getDelegate() {
        if (delegate == null) {
            delegate = new ActivityDelegate(this);
        }
        return delegate;
    }

    /** The bar set up by the delegate: the toolbar once installed; null when there is none. */
    public final BaseActionBar getSupportActionBar() {
        ActivityDelegate d = getDelegate();
        d.initActionBar();
        return d.actionBar;
    }

    public final FragmentManagerRef getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManagerRef(this, getFragmentManager());
        }
        return fragments;
    }
}
