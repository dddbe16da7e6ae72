/*
 * Static adapters that wrap a source in a ConflatedSharedFlow or a ConflatedStateFlow. Each passes
 * null as the second constructor argument.
 */
package unnamed;

public abstract class FlowAdaptersKt {
    public static final <T> FlowCollector2 toSharedFlow(
            @org.jetbrains.annotations.NotNull
            CoroutineFlowSource<T> source
    ) {
        return new ConflatedSharedFlow(
                source,
                null
        );
    }

    public static final <T> TaskScheduler<T> toStateFlow(
            @org.jetbrains.annotations.NotNull
            ApiClientProvider<T> source
    ) {
        return new ConflatedStateFlow(
                source,
                null
        );
    }
}
