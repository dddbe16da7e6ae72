package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Wraps a function and delegates apply to it. The andThen and compose defaults come from the j$
 * helpers and route through this apply.
 */
public final class FunctionWrapper implements Function {

	public final Function function;

	public FunctionWrapper(Function function) {
		this.function = function;
	}

	@Override
	public Function andThen(Function after) {
		return Function$_CC.$default$andThen(this, after);
	}

	@Override
	public final Object apply(Object obj) {
		return com.google.common.collect.k.i(this.function, obj);
	}

	public Function compose(Function before) {
		return Function$_CC.$default$compose(this, before);
	}

}
