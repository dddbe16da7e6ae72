/*
 * Interface with one inject method taking an AddLuggageActivity instance.
 */
package unnamed;

import com.telvono.travel.ui.activity.luggage.AddLuggageActivity;

public interface AddLuggageActivityInjector {

    void inject(AddLuggageActivity instance);
}
