/*
 * Enum of Back-handling states; IDLE is its only value.
 */
package unnamed;

/** State of Back event handling. */
public enum NavigationState {
    IDLE
}
