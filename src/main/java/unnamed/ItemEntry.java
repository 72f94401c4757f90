package unnamed;

/** An item of a list that ItemViewListener is told about. */
public interface ItemEntry {
}
