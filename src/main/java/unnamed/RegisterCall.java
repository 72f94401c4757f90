/*
 * Couples a registry key with a callback and contract, and gates delivery on the lifecycle.
 * onStateChanged keeps started current and flushes a held result. onResult either delivers now or
 * stores the result. Constructing the object registers it in the registry's map under key.
 */
package unnamed;

import android.content.Intent;

/**
 * A launcher's registration: it watches the owner's lifecycle, hands results to the callback while
 * the owner is started and keeps one back until then, and unregisters when the owner is destroyed.
 */
public final class RegisterCall {
    public final ResultRegistry registry;
    public final String key;
    public final ScreenCallback callback;
    public final ResultContract contract;
    /** True while the owner is at least started. */
    public boolean started;
    /** A result kept until the owner starts: its code and data; hasPending false when none. */
    public boolean hasPending;
    public int pendingCode;
    public Intent pendingData;

    public RegisterCall(ResultRegistry registry, String key, ScreenCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
        registry.keyToCallback.put(key, this);
    }

    public final void onStateChanged(LifecycleState state) {
        // Destroyed ends the registration and skips both the started update and any held result.
        if (state == LifecycleState.DESTROYED) {
            registry.unregister(key);
            return;
        }
        // Any state ordered at or after STARTED counts as started, and anything before it as not
        // started.
        started = state.compareTo(LifecycleState.STARTED) >= 0;
        if (started && hasPending) {
            // Cleared first: since started is now true, onResult delivers the result rather than
            // storing it again.
            hasPending = false;
            onResult(pendingCode, pendingData);
        }
    }

    public final void onResult(int resultCode, Intent data) {
        if (started) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        } else {
            // Only one result is held; a second one arriving before start overwrites the first.
            hasPending = true;
            pendingCode = resultCode;
            pendingData = data;
        }
    }
}
