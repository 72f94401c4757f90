/*
 * Base of the interpreter's named functions. Subclasses receive their arguments unevaluated and
 * evaluate them in the caller's scope themselves.
 */
package unnamed;

import java.util.List;

/**
 * A named function value.
 */
public abstract class ScriptFunction extends Value {
    public final String name;

    public ScriptFunction(String name) {
        this.name = name;
    }

    /** Runs the function; args are unevaluated Values, evaluated in scope. */
    public abstract Value call(Environment scope, List args);

    @Override
    public String stringValue() {
        return this.name;
    }
}
