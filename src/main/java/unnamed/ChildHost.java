/*
 * Keeps the fragment manager that holds a fragment's child fragments.
 */
package unnamed;

/** Hosts a fragment's child fragments. */
public final class ChildHost {
    public final FragmentManagerRef manager;

    public ChildHost(FragmentManagerRef manager) {
        this.manager = manager;
    }
}
