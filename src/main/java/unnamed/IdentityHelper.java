/*
 * Returns its argument unchecked-cast; a wrong type fails only later, at use.
 */
package unnamed;

public abstract class IdentityHelper {
	@SuppressWarnings("unchecked")
	public static <T> T identity(Object o) {
		return (T) o;
	}
}
