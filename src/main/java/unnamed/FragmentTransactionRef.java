/*
 * A ScreenTransaction bound to a FragmentManagerRef, whose replaceContent simply delegates to
 * show.
 */
package unnamed;

/** A transaction on an activity's fragments. */
public final class FragmentTransactionRef extends ScreenTransaction {
    public FragmentTransactionRef(FragmentManagerRef manager) {
        super(manager);
    }

    public final void replaceContent(BaseFragment fragment) {
        show(fragment);
    }
}
