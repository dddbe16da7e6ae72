/*
 * Static setters that store a DataHandler or a TravelDetailDataSource in a DetailDataHolder's
 * handler and dataSource fields.
 */
package unnamed;

public abstract class HandlerBinder {


    public static void setHandler(DetailDataHolder dest, DataHandler source) {
        dest.handler = source;
    }


    public static void setGroup(DetailDataHolder dest, TravelDetailDataSource source) {
        dest.dataSource = source;
    }
}
