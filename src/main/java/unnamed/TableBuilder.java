/*
 * Writes one table of eight int fields through TableWriter. startTable opens the table with eight
 * slots, each addField stores a value by slot index, and endTable closes it. Those calls must run
 * in that order.
 */
package unnamed;

/**
 * Creates a table with eight int fields in the given {@link TableWriter}.
 */
public abstract class TableBuilder extends TableBase {
    private static int readCount(TableWriter utilities) {
        return utilities.endTable();
    }

    private static void setField7(TableWriter utilities, int field) {
        utilities.addField(7, field);
    }

    private static void setField6(TableWriter utilities, int field) {
        utilities.addField(6, field);
    }

    private static void setField5(TableWriter utilities, int field) {
        utilities.addField(5, field);
    }

    private static void setField4(TableWriter utilities, int field) {
        utilities.addField(4, field);
    }

    private static void setField3(TableWriter utilities, int field) {
        utilities.addField(3, field);
    }

    private static void setField2(TableWriter utilities, int field) {
        utilities.addField(2, field);
    }

    private static void setField1(TableWriter utilities, int field) {
        utilities.addField(1, field);
    }

    private static void setField0(TableWriter utilities, int field) {
        utilities.addField(0, field);
    }

    /**
     * The fields are added from index 7 down to 0, but each value still goes to the slot matching
     * its parameter, so field0 ends up in slot 0.
     */
    public static int build(TableWriter utilities, int field0, int field1, int field2, int field3, int field4, int field5, int field6, int field7) {
        utilities.startTable(8);
        setField7(utilities, field7);
        setField6(utilities, field6);
        setField5(utilities, field5);
        setField4(utilities, field4);
        setField3(utilities, field3);
        setField2(utilities, field2);
        setField1(utilities, field1);
        setField0(utilities, field0);
        // Returns whatever endTable returns for the finished table.
        return readCount(utilities);
    }
}
