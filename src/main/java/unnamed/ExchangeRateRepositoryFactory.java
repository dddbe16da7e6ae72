/*
 * Static factory that returns a new ExchangeRateRepository, built with its no-argument
 * constructor, on every call.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class ExchangeRateRepositoryFactory implements Factory {
    public static ExchangeRateRepository createDefault() {
        return new ExchangeRateRepository();
    }
}
