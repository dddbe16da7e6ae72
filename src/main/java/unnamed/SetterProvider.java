/*
 * A readable property descriptor that also supplies a Setter object.
 */
package unnamed;

public interface SetterProvider extends ReadableProperty, PropertyDescriptor {

    Setter getSetter();

    interface Setter extends PropertyAccessor, SuspendFunction2 {
    }
}
