/*
 * Static setter that stores a BillDataSource in a BillDataHolder's provider field.
 */
package unnamed;

public abstract class GroupAssigner {


  public static void setProvider(BillDataHolder bind, BillDataSource value) {
    bind.provider = value;
  }
}
