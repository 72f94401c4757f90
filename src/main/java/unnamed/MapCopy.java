package unnamed;

import java.util.LinkedHashMap;

public final class MapCopy extends MapBase {
    /**
     * Copies every entry of other, keeping its insertion order.
     */
    public MapCopy(MapBase other) {
        super();
        LinkedHashMap linkedHashMap = other.map;
        this.map.putAll(linkedHashMap);
    }

    /**
     * The argument is ignored; the copy is made from EmptyMapBase.INSTANCE.
     */
    public MapCopy(int ignored) {
        this(EmptyMapBase.INSTANCE);
    }
}
