/*
 * Annotated descriptor exposing const and lateinit flags, plus a nested PropertyAccessor subtype.
 */
package unnamed;

public interface PropertyDescriptor extends Annotated {
   boolean isConst();

   boolean isLateinit();

   public interface TypedPropertyDescriptor extends PropertyAccessor {
   }
}
