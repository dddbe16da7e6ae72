/*
 * Provides a static method whose body is empty, so calling it does nothing.
 */
package unnamed;

public abstract class NoOpKt {
    public static void doNothing() {
    }
}
