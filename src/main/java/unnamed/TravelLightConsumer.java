/*
 * Adapts a SuspendFunction2 to a java.util.function.BiConsumer, passing each pair of arguments,
 * with the stored function, to TravelLightViewModel.acceptEntry.
 */
package unnamed;

import com.telvono.travel.viewmodel.activity.light.TravelLightViewModel;

import java.util.function.BiConsumer;

public final class TravelLightConsumer implements BiConsumer {
    public final SuspendFunction2 function;

    public TravelLightConsumer(SuspendFunction2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object first, Object second) {
        TravelLightViewModel.acceptEntry(this.function, first, second);
    }

    /**
     * Keeps the default BiConsumer chaining behaviour.
     */
    public BiConsumer andThen(BiConsumer consumer) {
        return BiConsumer.super.andThen(consumer);
    }
}
