// Stand-in for com.google.firebase.components.ComponentRegistrarProcessor (firebase-components).
package com.google.firebase.components;

import java.util.List;

/** Turns a registrar into the components to register. */
public interface ComponentRegistrarProcessor {
    List processRegistrar(ComponentRegistrar registrar);
}
