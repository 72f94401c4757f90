package unnamed;

/**
 * One match found in an input.
 */
public final class MatchInfo {
}
