/*
 * Maps a weight code to one of two prefixes, split at 10000. Codes below 10000 get "(3202)" and
 * come back unchanged. Codes from 10000 up get "(3203)" and lose 10000, so 10250 yields "(3203)"
 * and 250.
 */
package unnamed;

public final class DecimalWeightDecoder extends AbstractFieldDecoder {

  public DecimalWeightDecoder(BitmapRow information) {
    super(information);
  }

  @Override
  public void appendWeight(StringBuilder stringBuilder, int weight) {
    if (weight < 10000) {
      stringBuilder.append("(3202)");
    } else {
      stringBuilder.append("(3203)");
    }
  }

  @Override
  public int toWeight(int weight) {
    if (weight < 10000) {
      return weight;
    } else {
      return weight - 10000;
    }
  }
}
