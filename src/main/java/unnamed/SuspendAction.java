/*
 * Single-method interface: invoke takes a value and CoilOptions and returns an Object.
 */
package unnamed;

public interface SuspendAction {

    Object invoke(Object value, CoilOptions options);
}
