package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

/**
 * A binary operator that merges two {@link ImmutableMap} builders.
 * 合并两个不可修改的 Map 构建器
 */
public final class ImmutableMapMerger implements BinaryOperator {
    public BiFunction andThen(Function function) {
        return BinaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object a, Object b) {
        // Both arguments must be ImmutableMap.b instances; any other type throws
        // ClassCastException.
        return ((ImmutableMap.b) a).e((ImmutableMap.b) b);
    }
}
