/*
 * Decides whether an image's EXIF orientation should be applied, based on a policy and a MIME
 * type, and reads rotation facts from an ExifInfo.
 */
package unnamed;

import kotlin.collections.SetsKt;

import coil.decode.ExifOrientationPolicy;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * EXIF工具类，用于处理图像的EXIF方向信息和相关逻辑
 */
public abstract class ExifUtils {
   /**
    * 支持EXIF方向信息的图像MIME类型集合
    */
   public static final Set exifMimeTypes = SetsKt.setOf(new String[]{"image/jpeg", "image/webp", "image/heic", "image/heif"});

   /**
    * 判断是否需要根据EXIF信息处理图像方向
    * @param policy EXIF方向策略
    * @param mimeType 图像的MIME类型
    * @return 如果需要处理EXIF方向则返回true，否则返回false
    */
   public static final boolean shouldRespectExif(ExifOrientationPolicy policy, String mimeType) {
      switch (policy) {
         case RESPECT_PERFORMANCE:
            // In this mode EXIF is respected only for the four listed types, and a null MIME type
            // counts as unsupported.
            return mimeType != null && exifMimeTypes.contains(mimeType);
         case IGNORE:
            return false;
         case RESPECT_ALL:
            return true;
         default:
            // Any policy constant not named above throws NoWhenBranchMatchedException instead of
            // returning a value.
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * 判断图像是否具有旋转角度
    * @param exif ExifInfo对象，包含图像的方向EXIF数据
    * @return 如果旋转角度大于0则返回true，否则返回false
    */
   public static final boolean hasOrientation(ExifInfo exif) {
      // Zero or negative degrees both count as having no orientation.
      return exif.getRotationDegrees() > 0;
   }

   /**
    * 判断图像是否是交换的方向（宽高需要交换）
    * @param exif ExifInfo对象，包含图像的方向EXIF数据
    * @return 如果图像是交换的方向则返回true，否则返回false
    */
   public static final boolean isSwappedOrientation(ExifInfo exif) {
      // Only exactly 90 or 270 swap width and height; 180 rotates without a swap, and any other
      // value, such as 45, does not count.
      return exif.getRotationDegrees() == 90 || exif.getRotationDegrees() == 270;
   }
}
