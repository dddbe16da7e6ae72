/*
 * A mutable property that takes two receivers and exposes a setter typed as a three-argument
 * function.
 */
package unnamed;

public interface SetterContainer extends TwoReceiverProperty, MutableProperty
{
   SetterContainer.Setter getSetter();

   interface Setter extends PropertySetter, Function3 {}
}
