/*
 * Receives the parsed result of a launcher's request.
 */
package unnamed;

public interface ResultHandler {
    void onSuccess(Object result);
}
