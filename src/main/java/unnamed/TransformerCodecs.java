/*
 * Both checks ignore the given encoder factory and return false, reporting neither encoder
 * fallback nor encoding support.
 */
package unnamed;

import androidx.media3.transformer.Codec;

public abstract class TransformerCodecs {
   public static boolean isEncoderFallbackAllowed(Codec.EncoderFactory encoderFactory) {
      return false;
   }

   public static boolean isEncodingSupported(Codec.EncoderFactory encoderFactory) {
      return false;
   }
}
