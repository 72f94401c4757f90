/*
 * Callback that receives the exception of a failed operation.
 */
package unnamed;

public interface FailureHandler {
    void onFailure(Exception e);
}
