package unnamed;

/** Told once when a {@link TaskResult} has finished, whether it succeeded or failed. */
public interface ItemClickListener {
    void onComplete(TaskResult taskResult);
}
