package unnamed;

/**
 * Interface extending TypedSource that adds getType, returning a Class.
 */
public interface ClassSupplier extends TypedSource {
   Class getType();
}
