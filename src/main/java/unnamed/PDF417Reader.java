package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode PDF417 codes in an image.
 *
 */
public final class PDF417Reader implements BarcodeReader {

	/**
	* Decodes a PDF417 code in an image.
	*
	* @param image The image to decode
	* @param hints Any decode hints
	* @return The decoded {@link BarcodeResult}.
	* @throws NotFoundException             if no code is found
	* @throws ChecksumException             if a checksum does not match
	* @throws FormatException           if the PDF can not be decoded
	*/
	@Override
	public BarcodeResult decode(BinaryImage image, Map hints) throws ChecksumException, FormatException, NotFoundException {
		// Looks for a single code and returns the first result. An empty result becomes
		// NotFoundException.
		BarcodeResult[] results = decodeAll(image, hints, false);
		if (results == null || results.length == 0 || results[0] == null)
			throw NotFoundException.getNotFoundInstance();
		return results[0];
	}

	/**
	* Decodes every PDF417 code the detector finds in the image.
	* 
	* @param image The image to decode
	* @param hints Any decode hints
	* @param multiple Whether the detector should look for more than one code
	* @return The decoded {@link BarcodeResult}s.
	* @throws ChecksumException if a checksum does not match 
	* @throws FormatException if the PDF can not be decoded
	*/
	public static BarcodeResult[] decodeAll(BinaryImage image, Map hints, boolean multiple) throws ChecksumException, FormatException, NotFoundException {
		List results = new ArrayList();
		// A checksum or format failure on any detected code aborts the whole call, and no partial
		// list is returned.
		Pdf417Detection detectorResult = Pdf417Detector.detect(image, hints, multiple);
		for (BarcodePoint[] points : (List<BarcodePoint[]>) detectorResult.getPoints()) {
			DecodedData decoderResult = Pdf417ScanningDecoder.decode(detectorResult.getBits(),
					points[4], points[5], points[6], points[7],
					minCodewordWidth(points),
					maxCodewordWidth(points));
			BarcodeResult result = new BarcodeResult(decoderResult.getText(),
					decoderResult.getRawBytes(),
					points,
					BarcodeFormat.PDF_417);
			result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getEcLevel());
			Pdf417Metadata pdf417ResultMetadata = (Pdf417Metadata) decoderResult.getOther();
			// Extra metadata is attached only when the decoder supplies it.
			if (pdf417ResultMetadata != null) {
				result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417ResultMetadata);
			}
			results.add(result);
		}
		return (BarcodeResult[]) results.toArray(new BarcodeResult[results.size()]);
	}

	/**
	 * The p[6]–p[2] and p[7]–p[3] distances are scaled by 17/18, multiplying before dividing.
	 * Example: 36 becomes 36 * 17 / 18 = 34, and 35 becomes 33.
	 */
	public static int maxCodewordWidth(BarcodePoint[] p) {
		return (int) Math.max(
				Math.max(columnDistance(p[0], p[4]), columnDistance(p[6], p[2]) * 17 / 18),
				Math.max(columnDistance(p[1], p[5]), columnDistance(p[7], p[3]) * 17 / 18));
	}

	/**
	 * A missing point returns 0, so it cannot raise the maximum width. Any fractional part is
	 * dropped by the int cast.
	 */
	public static int columnDistance(BarcodePoint a, BarcodePoint b) {
		if ((a == null) || (b == null))
			return 0;
		return (int) Math.abs(a.getX() - b.getX());
	}

	public static int minCodewordWidth(BarcodePoint[] p) {
		return (int) Math.min(
				Math.min(columnDistanceOrMax(p[0], p[4]), columnDistanceOrMax(p[6], p[2]) * 17 / 18),
				Math.min(columnDistanceOrMax(p[1], p[5]), columnDistanceOrMax(p[7], p[3]) * 17 / 18));
	}

	/**
	 * A missing point returns Integer.MAX_VALUE instead of 0, which keeps that pair from pulling
	 * the minimum width down to 0.
	 */
	public static int columnDistanceOrMax(BarcodePoint a, BarcodePoint b) {
		if ((a == null) || (b == null))
			return Integer.MAX_VALUE;
		return (int) Math.abs(a.getX() - b.getX());
	}

	@Override
	public void reset() {
	}

}
