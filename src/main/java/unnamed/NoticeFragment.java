/*
 * TransactionsFragment built with 19; it adds nothing else.
 */
package unnamed;

/** The notice board. */
public final class NoticeFragment extends TransactionsFragment {

    public NoticeFragment() {
        super(19);
    }
}
