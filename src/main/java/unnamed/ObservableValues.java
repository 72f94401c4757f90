/*
 * Keeps a copy of the initial map. On put, it stores the value, then runs the key's listener from
 * keyListeners and then its listener from globalListeners, in that order. A key with no registered
 * listener is simply stored.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keyed values. Storing a value also hands it to the listeners registered under its key.
 */
public final class ObservableValues {

  public final ValueNotifier notifier;
  public final LinkedHashMap values;
  public final LinkedHashMap pendingValues;
  public final LinkedHashMap keyListeners;
  public final LinkedHashMap globalListeners;

  public ObservableValues(Map map) {
    // getClass() serves as a null check: a null map throws NullPointerException before any field
    // is set.
    map.getClass();
    this.values = new LinkedHashMap(map);
    this.pendingValues = new LinkedHashMap();
    this.keyListeners = new LinkedHashMap();
    this.globalListeners = new LinkedHashMap();
    this.notifier = new ValueNotifier(1, this);
  }

  public final void put(Object value, String key) {
    // A null key throws here, before values or any listener is touched.
    key.getClass();
    this.values.put(key, value);
    ActionRunner keyListener = (ActionRunner) this.keyListeners.get(key);
    if (keyListener != null) {
      keyListener.runAll(value);
    }
    ActionRunner globalListener = (ActionRunner) this.globalListeners.get(key);
    if (globalListener != null) {
      globalListener.runAll(value);
    }
  }
}
