package unnamed;

/**
 * Field setters for the dependencies of a CollectBasicsHolder.
 */
public abstract class FieldSetters2 {

    /**
     * Each setter writes the field directly, with no null check and no copy.
     */
    public static void setHandler(final CollectBasicsHolder instance, final CollectBasicsDataSource value) {
        instance.dataSource = value;
    }

    public static void setGroup(final CollectBasicsHolder instance, final TravelRecordRepository2 value) {
        instance.recordRepository = value;
    }
}
