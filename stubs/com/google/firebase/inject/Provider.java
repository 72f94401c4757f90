// Stand-in for com.google.firebase.inject.Provider (firebase-components): a deferred value.
package com.google.firebase.inject;

/** Gives a value that may be made or found later. */
public interface Provider<T> {
    /** The value, or null when it is not (yet) available. */
    T get();
}
