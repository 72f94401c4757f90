// Stand-in for com.google.firebase.components.LazySet (firebase-components): the set of values of
// several providers, which may be added after creation.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class LazySet<T> implements Provider<Set<T>> {
    /** The providers whose values make up the set. */
    public final Set<Provider<T>> providers = new CopyOnWriteArraySet<>();

    public final void add(Provider<T> provider) {
        providers.add(provider);
    }

    @Override
    public final Set<T> get() {
        Set<T> values = new HashSet<>();
        for (Provider<T> p : providers) {
            values.add(p.get());
        }
        return values;
    }
}
