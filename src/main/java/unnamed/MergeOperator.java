package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class MergeOperator implements BinaryOperator {
	public BiFunction andThen(Function after) {
		return BiFunction$_CC.$default$andThen(this, after);
	}

	@Override
	public final Object apply(Object o, Object o2) {
		// Both operands are cast to MergeValue, so any other type throws ClassCastException.
		return com.google.common.collect.k.r((MergeValue) o, (MergeValue) o2);
	}
}
