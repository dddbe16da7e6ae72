/*
 * One-method contract whose collect takes an f31 and a continuation and returns Object.
 */
package unnamed;

public interface e31 {
   Object collect(f31 collector, CoroutineContinuation continuation);
}
