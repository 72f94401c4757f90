// Stand-in for com.google.firebase.components.ComponentRuntime (firebase-components): only the
// two static bodies (R8 names b and d) that components.a runs.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public class ComponentRuntime {
    /** Hands a now available provider to the optional provider waiting for it. */
    public static void b(OptionalProvider optionalProvider, Provider provider) {
        optionalProvider.set(provider);
    }

    /** Adds a provider that became available to a set dependency. */
    public static void d(LazySet lazySet, Provider provider) {
        lazySet.add(provider);
    }
}
