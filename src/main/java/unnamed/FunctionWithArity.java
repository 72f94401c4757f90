/*
 * Function marker type that also reports its arity as an int.
 */
package unnamed;

public interface FunctionWithArity extends FunctionMarker
{
	public int getArity();
}
