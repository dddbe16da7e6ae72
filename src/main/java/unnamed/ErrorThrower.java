package unnamed;

/**
 * Throws an IllegalArgumentException whose message joins the given parts.
 */
public final class ErrorThrower {

	/**
	 * Never returns normally. The message is prefix, number and detail joined with no separator.
	 */
	public static void throwWithContext(String prefix, int number, Object detail) {
		throw new IllegalArgumentException(new StringBuilder(prefix).append(number).append(detail).toString());
	}
}
