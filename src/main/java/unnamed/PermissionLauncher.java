/*
 * A handle bound to one registry key and contract. launch passes the stored key and contract along
 * with each input, so callers supply only the input.
 */
package unnamed;

/** Starts the request registered under key. */
public final class PermissionLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;
    public final int kind;

    public PermissionLauncher(ResultRegistry registry, String key, ResultContract contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    public final void launch(Object input) {
        registry.launch(key, contract, input);
    }
}
