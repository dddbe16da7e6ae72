/*
 * Static setter that stores an ImageTextResult in a TravelImageTextDataSource's result field.
 */
package unnamed;

public abstract class ResultAssigner {


  public static void setState(TravelImageTextDataSource provider, ImageTextResult result) {
    provider.result = result;
  }
}
