/*
 * Chains scopes of name-to-value bindings: each child points to its parent and shares its
 * interpreter.
 */
package unnamed;

import java.util.HashMap;

/**
 * A scope of named script values.
 */
public final class Environment {
    /** The Interpreter that evaluates in this scope. */
    public final Object interpreter;
    /** Enclosing scope; null for the outermost. */
    public final Environment parent;
    /**
     * Holds only this scope's own names; the parent's bindings are not copied here.
     */
    public final HashMap<String, Value> values = new HashMap<>();

    public Environment(Object interpreter, Environment parent) {
        this.interpreter = interpreter;
        this.parent = parent;
    }

    /** A new empty scope inside this one, with the same interpreter. */
    public final Environment createChild() {
        return new Environment(this.interpreter, this);
    }

    public final void define(String name, Value value) {
        // put replaces any earlier value of the same name in this scope only, and leaves an
        // enclosing scope's entry untouched.
        this.values.put(name, value);
    }
}
