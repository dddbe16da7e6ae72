/*
 * Passes a ResultHolder to the DuckyDescriptor constructor and adds nothing else.
 */
package unnamed;

public class WrappedResult extends DuckyDescriptor {

	public WrappedResult(ResultHolder result) {
		super(result);
	}
}
