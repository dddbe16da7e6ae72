package unnamed;

public abstract class ExchangeRateRepositoryFactory implements BuilderFactory {
    /**
     * Builds a new repository on every call. Nothing is cached here.
     */
    public static ExchangeRateRepository createDefault() {
        return new ExchangeRateRepository();
    }
}
