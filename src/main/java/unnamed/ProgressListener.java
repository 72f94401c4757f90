/*
 * Callback contract for reporting numbered progress steps and then completion.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int step);
    void onComplete();
}
