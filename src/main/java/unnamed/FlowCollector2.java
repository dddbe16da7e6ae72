/*
 * Flow whose collect takes a collector and a continuation.
 */
package unnamed;

public interface FlowCollector2 extends Flow {

	@Override
	Object collect(FlowCollector collector, Continuation continuation);

}
