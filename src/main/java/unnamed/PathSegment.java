/*
 * Holds one path command; copying clones the parameter array, so the copy and the source never
 * share it.
 */
package unnamed;

/**
 * One command of path data: its type letter and its parameters.
 */
public final class PathSegment {
    public char type;
    public final float[] params;

    public PathSegment(PathSegment other) {
        this.type = other.type;
        this.params = other.params.clone();
    }
}
