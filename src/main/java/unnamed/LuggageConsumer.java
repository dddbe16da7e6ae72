/*
 * Wraps a SuspendFunction2 as a BiConsumer. Each accept passes the handler and both arguments to
 * AddLuggageViewModel.LoadLuggageGroupsJob.invokeFunction, and andThen keeps the interface
 * default.
 */
package unnamed;

import com.telvono.travel.viewmodel.activity.luggage.AddLuggageViewModel;

import java.util.function.BiConsumer;

public final class LuggageConsumer implements BiConsumer {

    public final SuspendFunction2 handler;

    public LuggageConsumer(SuspendFunction2 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object p1, Object p2) {
        AddLuggageViewModel.LoadLuggageGroupsJob.invokeFunction(this.handler, p1, p2);
    }

    public BiConsumer andThen(BiConsumer consumer) {
        return BiConsumer.super.andThen(consumer);
    }
}
