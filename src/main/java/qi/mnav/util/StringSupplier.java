/*
 * Interface for any object that produces a string on request.
 */
package qi.mnav.util;

public interface StringSupplier
{
	public String getString();
}
