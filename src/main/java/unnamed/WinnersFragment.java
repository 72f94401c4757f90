/*
 * A TransactionsFragment fixed to kind 18; all loading and display come from that superclass.
 */
package unnamed;

/** The user's winning bids. */
public final class WinnersFragment extends TransactionsFragment {

    public WinnersFragment() {
        super(18);
    }
}
