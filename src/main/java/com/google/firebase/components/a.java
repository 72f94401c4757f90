package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

/**
 * Runs one of three calls later. k picks the call and how m and l are cast. Any k other than 0 or
 * 1 takes the last branch.
 */
public final class a implements Runnable {
    public final int k;
    public final Object m;
    public final Object l;

    public a(int i, Object o, Object o1) {
        this.k = i;
        this.m = o;
        this.l = o1;
    }

    @Override
    public final void run() {
        int k = this.k;
        Object l = this.l;
        Object m = this.m;
        switch (k) {
            case 0:
                ComponentRuntime.b((OptionalProvider) m, (Provider) l);
                return;
            case 1:
                ComponentRuntime.d((LazySet) m, (Provider) l);
                return;
            default:
                EventBus.a((Map.Entry) m, (Event) l);
                return;
        }
    }
}
