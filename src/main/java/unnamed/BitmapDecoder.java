/*
 * Decoder for which any Bitmap source is accepted and wrapped, with no scaling or copying, in a
 * resource holding the same Bitmap. The check method a and the decode method b cast the source to
 * Bitmap, so a non-Bitmap source throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A decoder that returns the given bitmap unchanged as its resource.
 */
public final class BitmapDecoder implements dn3 {

  @Override
  public boolean a(Object source, cr2 options) {
    return isValidBitmap((Bitmap) source, options);
  }

  @Override
  public PoolableResource b(Object source, int width, int height, cr2 options) {
    return toResource((Bitmap) source, width, height, options);
  }

  /**
   * The requested width, height and options are ignored; the result always holds the input bitmap.
   */
  public PoolableResource toResource(Bitmap bitmap, int requestedWidth, int requestedHeight, cr2 options) {
    return new BitmapResource(bitmap);
  }

  /**
   * Returns true for every bitmap, so this decoder never declines a source.
   */
  public boolean isValidBitmap(Bitmap resource, cr2 options) {
    return true;
  }

  public static final class BitmapResource implements PoolableResource {

    public final Bitmap bitmap;

    public BitmapResource(Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @Override
    public Class getResourceClass() {
      return Bitmap.class;
    }

    @Override
    public Bitmap get() {
      return this.bitmap;
    }

    @Override
    public int getSize() {
      // The reported size comes from ThreadUtils.getBitmapSize for the held bitmap.
      return ThreadUtils.getBitmapSize(bitmap);
    }

    @Override
    public void recycle() {
      // no-op
    }
  }


}
