/*
 * Builds a MapBase holding all entries of another MapBase, or of EmptyMapBase.INSTANCE.
 */
package unnamed;

public final class MapCopy extends MapBase {
    public MapCopy(MapBase other) {
        super();
        this.map.putAll(other.map);
    }

    public MapCopy(int ignored) {
        this(EmptyMapBase.INSTANCE);
    }
}
