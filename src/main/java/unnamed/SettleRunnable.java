package unnamed;

/** Moves a sheet towards a state, one step per posted run (DispatchRunnable tag 19). */
public abstract class SettleRunnable {
    /** True while a run is posted. */
    public boolean isPosted;
    /** The SideSheetBehavior being settled. */
    public Object behavior;
    /** The state the sheet settles to. */
    public int targetState;

    /** Posts the next step towards targetState, unless one is posted already. */
    public abstract void schedule(int targetState);
}
