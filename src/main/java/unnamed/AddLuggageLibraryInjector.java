/*
 * Declares the single injection entry point for the luggage library activity.
 */
package unnamed;

import com.telvono.travel.ui.activity.luggage.AddLuggageLibraryActivity;

public interface AddLuggageLibraryInjector {
    void injectAddLuggageLibrary(AddLuggageLibraryActivity addLuggageLibraryActivity);
}
