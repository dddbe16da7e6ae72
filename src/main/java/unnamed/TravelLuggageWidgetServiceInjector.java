package unnamed;

import com.telvono.travel.widget.TravelLuggageWidgetService;

/**
 * Member injection entry point that fills the luggage widget service's injected fields.
 */
public interface TravelLuggageWidgetServiceInjector {
    void inject(TravelLuggageWidgetService service);
}
