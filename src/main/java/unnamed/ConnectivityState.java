/*
 * States of a connection; only a transient failure is defined here.
 */
package unnamed;

/**
 * State of a connection.
 */
public enum ConnectivityState {
    TRANSIENT_FAILURE
}
