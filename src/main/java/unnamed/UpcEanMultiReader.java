/*
 * Row decoder for the UPC/EAN family that picks its sub-readers from the POSSIBLE_FORMATS hint at
 * construction. For each row it finds the start guard once and offers it to each sub-reader in
 * order. The first sub-reader that decodes wins, and an EAN-13 result starting with '0' is
 * reported as UPC-A when the decode hints allow that format.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * <p>A reader for EAN-13, EAN-8, UPC-A and UPC-E barcodes. It tries each of its
 * readers in turn on a row and returns the first result.</p>
 */
public final class UpcEanMultiReader extends RowReader {

  public final UpcEanRowReader[] readers;

    /**
     * @param hints 扫描参数
     */
    public UpcEanMultiReader(Map hints) {
      Collection possibleFormats = hints == null ? null :
            (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
      Collection readers = new ArrayList();
      // EAN-13 is preferred over a separate UPC-A reader because EAN-13 results are converted to
      // UPC-A later. If the hint names none of these formats, such as only QR_CODE, the list stays
      // empty and the defaults below apply.
      if (possibleFormats != null) {
          if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
              readers.add(new Ean13RowReader());
          } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
              readers.add(new UpcARowReader());
          }
          if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
              readers.add(new Ean8RowReader());
          }
          if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
              readers.add(new UpcERowReader());
          }
      }
      if (readers.isEmpty()) {
          readers.add(new Ean13RowReader());
          // UPC-A is covered by EAN-13
          readers.add(new Ean8RowReader());
          readers.add(new UpcERowReader());
      }
      this.readers = (UpcEanRowReader[]) readers.toArray(new UpcEanRowReader[readers.size()]);
    }

  @Override
  public DecodeResult decodeRow(int rowNumber,
                            BitmapRow row,
                            Map hints)
      throws NotFoundException {

      int[] startGuardPattern = UpcEanRowReader.findStartGuardPattern(row);
      UpcEanRowReader[] readers = this.readers;
      int length = readers.length;
      int i = 0;
      UpcEanRowReader reader;
      DecodeResult result;
      while (i >= 0) {
          if (!(i < length)) {
              break;
          }
          reader = readers[i];

          // A ReaderException moves on to the next reader; if every reader fails, the loop ends
          // and NotFoundException is thrown.
          try{
             result = reader.decodeRowFromGuard(rowNumber, row, startGuardPattern, hints);
          }catch (ReaderException re) {
              ++i;
              continue;
          }
          // For example text "0123456789012" becomes UPC-A "123456789012", keeping the raw bytes,
          // points and metadata.
          boolean ean13MayBeUPCA =
                  result.getFormat() == BarcodeFormat.EAN_13 &&
                          result.getText().charAt(0) == '0';

          Collection possibleFormats =
                  hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
          // This checks the hints given to decodeRow, not the constructor's; with no hints the
          // conversion is allowed.
          boolean canReturnUPCA =
                  possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A);

          if (ean13MayBeUPCA && canReturnUPCA) {
              // Convert to UPC-A
              DecodeResult resultUPCA = new DecodeResult(result.getText().substring(1), result.getRawBytes(),
                      result.getResultPoints(), BarcodeFormat.UPC_A);
              resultUPCA.putAllMetadata(result.getMetadata());
              return resultUPCA;
          }
          return result;
      }
    throw NotFoundException.getNotFoundInstance();
  }

  @Override
  public void reset() {
    UpcEanRowReader[] readers = this.readers;
    // Passes reset on to each sub-reader.
    for (UpcEanRowReader reader : readers) {
      reader.reset();
    }
  }

}
