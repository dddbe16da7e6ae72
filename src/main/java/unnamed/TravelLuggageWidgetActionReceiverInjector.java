package unnamed;

import com.telvono.travel.widget.TravelLuggageWidgetActionReceiver;

/**
 * Member injection entry point that fills the luggage widget receiver's injected fields.
 */
public interface TravelLuggageWidgetActionReceiverInjector {
    void inject(TravelLuggageWidgetActionReceiver receiver);
}
