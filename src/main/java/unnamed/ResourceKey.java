package unnamed;

/**
 * Key of a KeyedResource.
 */
public interface ResourceKey {
}
