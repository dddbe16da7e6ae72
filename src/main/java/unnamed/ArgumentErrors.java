/*
 * Builds a message from four parts and throws IllegalArgumentException with it.
 */
package unnamed;

public final class ArgumentErrors {
	public static void fail(String head, int day, Object connector, int days) {
		String msg = head + day + connector + days;
		throw new IllegalArgumentException(msg.toString());
	}
}
