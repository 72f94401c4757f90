/*
 * Decides whether a match within an input range is accepted, and yields a result.
 */
package unnamed;

public interface ResultFilter {
    boolean accept(CharSequence input, int inputStart, int inputEnd, MatchInfo match);

    Object getResult();
}
