/*
 * Decodes a row of exactly 60 positions: any other size throws NotFoundException; otherwise
 * appendDigits and then appendChecksum fill the result, in that order.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public abstract class AbstractFieldDecoder  extends RowDecoder {


  public AbstractFieldDecoder(BitmapRow row) {
      super(row);
  }

    @Override
    public String readInformation() throws NotFoundException {

        int length = getRow().getSize();
        if (length != 60) {
            throw NotFoundException.getNotFoundInstance();
        }

        StringBuilder result = new StringBuilder();


        appendDigits(result,5);

        appendChecksum(result,45, 15);

        return result.toString();
    }
}
