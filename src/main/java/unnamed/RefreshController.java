/*
 * One-method callback that asks an object to reload its content.
 */
package unnamed;

public interface RefreshController {
    void refresh();
}
