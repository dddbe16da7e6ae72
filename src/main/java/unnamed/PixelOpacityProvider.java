package unnamed;

import android.graphics.Canvas;

import coil.transform.PixelOpacity;

/** Provide information about the pixel opacity of the output image. */
public interface PixelOpacityProvider {

  /** Returns a {@link PixelOpacity} instance to indicate the pixel opacity of the output image. */
  PixelOpacity opacityFor(Canvas input);
}
