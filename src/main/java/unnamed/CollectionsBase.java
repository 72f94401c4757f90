package unnamed;

/**
 * Base of CollectionUtilsKt; holds nothing itself.
 */
public abstract class CollectionsBase {
}
