package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A type and instance identifier for Typed objects.
 */
public final class ComponentKey {
  /**
   * Shared by every key. incrementAndGet gives each new key a distinct id, starting at 1, without
   * locking.
   */
  public static final AtomicLong idCounter = new AtomicLong();
  public final String type;
  public final String detail;
  public final long id;

  public ComponentKey(String type, String detail, long id) {

    // An empty type is rejected, and a null type throws NullPointerException from isEmpty.
    Checks.checkArgument(!type.isEmpty(), "empty type");
    this.type = type;
    this.detail = detail;
    this.id = id;
  }

  /**
   * Creates an identifier with a new id.
   *
   * @param instance the class whose name becomes the type
   * @param typeName the detail text
   * @return a ComponentKey for the supplied class
   */
  public static ComponentKey create(Class instance, String typeName) {
    String simpleName = instance.getSimpleName();
    // Anonymous classes have an empty simple name. The package prefix is then cut from the full
    // name, so "a.b.Outer$1" in package "a.b" becomes "Outer$1".
    if (simpleName.isEmpty()) {
      String name = instance.getName();
      String name2 = instance.getPackage().getName();
      String substring = name.substring(name2.length() + 1);
      simpleName = substring;
    }
    return new ComponentKey(simpleName, typeName, idCounter.incrementAndGet());
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    // Gives "Foo<3>: (bar)", or just "Foo<3>" when detail is null.
    stringBuilder.append(this.type + "<" + this.id + ">");
    String str = this.detail;
    if (str != null) {
      stringBuilder.append(": (");
      stringBuilder.append(str);
      stringBuilder.append(')');
    }
    return stringBuilder.toString();
  }
}
