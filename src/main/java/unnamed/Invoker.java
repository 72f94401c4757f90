/*
 * Function marker type whose single call takes no arguments and returns an Object.
 */
package unnamed;

public interface Invoker extends FunctionMarker {
  Object invoke();
}
