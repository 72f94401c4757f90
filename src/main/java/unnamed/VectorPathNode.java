/*
 * Holds a named path as an array of PathSegment values and copies segments on construction and on
 * replacement. setPathData updates the existing segment objects in place when the new data has the
 * same shape, and otherwise swaps in a newly allocated array of copies.
 */
package unnamed;

public abstract class VectorPathNode extends VectorPathBase {
    public String pathName;
    public int mode = 0;
    public PathSegment[] pathData = null;

    /**
     * Each segment is copied with new PathSegment, so the two nodes share no segment object. mode
     * is not copied and stays at its default 0.
     */
    public VectorPathNode(VectorPathNode other) {
        this.pathName = other.pathName;
        PathSegment[] source = other.pathData;
        if (source == null) {
            return;
        }
        PathSegment[] copy = new PathSegment[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathSegment(source[i]);
        }
        this.pathData = copy;
    }

    public VectorPathNode() {
    }

    public PathSegment[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathSegment[] nodes) {
        PathSegment[] current = this.pathData;
        boolean compatible = false;
        // Segments can be updated in place only when every type and parameter count matches.
        if (current != null && nodes != null && current.length == nodes.length) {
            // Example: current segments of types M and L with 2 params each match new data of the
            // same types and counts; changing the second segment to another type, or to 6 params,
            // fails the check.
            int i = 0;
            while (true) {
                if (i >= current.length) {
                    compatible = true;
                    break;
                } else if (current[i].type != nodes[i].type || current[i].params.length != nodes[i].params.length) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // Values are written into the existing segments, so an array obtained earlier from
        // getPathData shows the new values.
        if (compatible) {
            for (int i = 0; i < nodes.length; i++) {
                this.pathData[i].type = nodes[i].type;
                for (int j = 0; j < nodes[i].params.length; j++) {
                    this.pathData[i].params[j] = nodes[i].params[j];
                }
            }
            return;
        }
        // On any shape mismatch the array is replaced, so an array obtained earlier from
        // getPathData keeps the old values.
        PathSegment[] copy = new PathSegment[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            copy[i] = new PathSegment(nodes[i]);
        }
        this.pathData = copy;
    }
}
