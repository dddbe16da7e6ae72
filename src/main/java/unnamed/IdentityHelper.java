package unnamed;

public abstract class IdentityHelper {
	/**
	 * Returns its argument unchanged, for use where a function object is expected.
	 */
	public static Object identity(Object o) {
		return o;
	}
}
