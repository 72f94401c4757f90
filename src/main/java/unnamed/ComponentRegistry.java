package unnamed;

/**
 * Interface to get the components from the key.
 */
public interface ComponentRegistry {
  /**
   * Checks if a component exists for the given type.
   * @param key Component type.
   * @return boolean indicating if the component exists.
   */
  boolean hasComponent(Class key);

  /**
   * Gets the component for the given type.
   * @param key Component type.
   * @return component indexed by type.
   */
  Component getComponent(Class key);
}
