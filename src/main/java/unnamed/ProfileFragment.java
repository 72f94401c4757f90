/*
 * Reuses TransactionsFragment wholesale, only passing 20 to its constructor.
 */
package unnamed;

/** The user's profile and bank details, one labelled value a row. */
public final class ProfileFragment extends TransactionsFragment {

    public ProfileFragment() {
        super(20);
    }
}
