/*
 * A single-value enum used as a payload that carries no information.
 */
package unnamed;

/**
 * Payload of ActionSubscriber's list-collecting mode.
 */
public enum Unit {
    INSTANCE
}
