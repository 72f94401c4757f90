// Stand-in for com.google.firebase.components.OptionalProvider (firebase-components): a provider
// whose delegate arrives later.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public class OptionalProvider<T> implements Provider<T> {
    /** The provider set once the dependency is available; null until then. */
    public volatile Provider<T> delegate;

    public final void set(Provider<T> provider) {
        delegate = provider;
    }

    @Override
    public final T get() {
        Provider<T> d = delegate;
        return d == null ? null : d.get();
    }
}
