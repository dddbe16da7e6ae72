package unnamed;

import java.util.function.Function;

/**
 * Wraps a function and delegates apply to it. The andThen and compose defaults come from Function
 * and route through this apply.
 */
public final class FunctionWrapper implements Function {

	public final Function function;

	public FunctionWrapper(Function function) {
		this.function = function;
	}

	@Override
	public Function andThen(Function after) {
		return Function.super.andThen(after);
	}

	@Override
	public final Object apply(Object obj) {
		return com.google.common.collect.k.i(this.function, obj);
	}

	public Function compose(Function before) {
		return Function.super.compose(before);
	}

}
