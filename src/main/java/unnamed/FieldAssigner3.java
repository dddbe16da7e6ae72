/*
 * Sets the dao field of a given ExchangeRateRepository from outside that class.
 */
package unnamed;

public abstract class FieldAssigner3 {

    public static void assign(ExchangeRateRepository repository, ExchangeRateDao dao) {
        repository.dao = dao;
    }
}
