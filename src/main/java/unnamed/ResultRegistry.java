/*
 * Keeps each key's request code in two maps, one each way. A launch goes out under the key's code,
 * and a result that comes back with that code is routed to the key's RegisterCall. registerKey
 * must run before launch, because launch unboxes the key's code. unregister clears the key from
 * every map.
 */
package unnamed;

import android.content.Intent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Random;

/** An activity's result launchers: each key gets a request code, and a result goes to its key. */
public final class ResultRegistry {
    public final BaseActivity activity;
    /** Per key, the LifecycleContainer of its lifecycle and observers. */
    public final LinkedHashMap keyToContainers = new LinkedHashMap();
    public final HashMap<Integer, String> rcToKey = new HashMap<>();
    public final HashMap<String, Integer> keyToRc = new HashMap<>();
    /** Per key, the registration its results go to. */
    public final HashMap<String, RegisterCall> keyToCallback = new HashMap<>();
    public final Random random = new Random();

    public ResultRegistry(BaseActivity activity) {
        this.activity = activity;
    }

    /** Gives key a request code of its own, unless it has one. */
    public final void registerKey(String key) {
        if (keyToRc.containsKey(key)) {
            return;
        }
        // nextInt gives 0 to 0x7ffeffff, so codes span 0x10000 to 0x7fffffff, above the 16-bit
        // range. The loop draws again until it finds an unused code, so two keys never share one.
        int rc = random.nextInt(0x7fff0000) + 0x10000;
        while (rcToKey.containsKey(rc)) {
            rc = random.nextInt(0x7fff0000) + 0x10000;
        }
        rcToKey.put(rc, key);
        keyToRc.put(key, rc);
    }

    public final void unregister(String key) {
        Integer rc = keyToRc.remove(key);
        if (rc != null) {
            rcToKey.remove(rc);
        }
        // The callback and the container are removed even when the key had no code.
        keyToCallback.remove(key);
        keyToContainers.remove(key);
    }

    /** Starts the request of key's launcher. */
    public final void launch(String key, ResultContract contract, Object input) {
        contract.launch(activity, keyToRc.get(key), input);
    }

    /** Hands a result to the launcher of requestCode; false when none of this registry has it. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        // An unknown code returns false, so the caller can still handle the result itself.
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        RegisterCall call = keyToCallback.get(key);
        // A known key without a callback still counts as handled: the result is dropped and true
        // is returned.
        if (call != null) {
            call.onResult(resultCode, data);
        }
        return true;
    }
}
