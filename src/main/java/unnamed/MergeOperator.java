/*
 * Binary operator that casts both operands to MergeValue and delegates to
 * com.google.common.collect.k.r.
 */
package unnamed;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class MergeOperator implements BinaryOperator {
	public BiFunction andThen(Function after) {
		return BinaryOperator.super.andThen(after);
	}

	@Override
	public final Object apply(Object o, Object o2) {
		return com.google.common.collect.k.r((MergeValue) o, (MergeValue) o2);
	}
}
