/*
 * Turns values from an AdobeJpegDirectory into readable text. Tag 0 is shown as its plain integer.
 * Tag 3 is mapped through an indexed table of color transforms. Every other tag falls back to the
 * base TagDescriptor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 为 {@link AdobeJpegDirectory} 提供可读描述的 {@link TagDescriptor}
 */
public class AdobeJpegDescriptor extends TagDescriptor {
    public AdobeJpegDescriptor(@NotNull final AdobeJpegDirectory td) {
        super(td);
    }

    @Override
    public String getDescription(int tagType) {
        switch (tagType) {
            case 0:
                return getSampleDescription();
            case 3:
                return getColorTransformDescription();
            default:
                return super.getDescription(tagType);
        }
    }

    @Nullable
    public final String getSampleDescription() {
        final Integer shift = ((AdobeJpegDirectory) _directory).getInteger(0);
        // A missing tag 0 gives null instead of text.
        if (shift == null)
            return null;
        if (shift == 100)
            return "100";
        return Integer.toString(shift);
    }

    @Nullable
    public final String getColorTransformDescription() {
        // Value 0 maps to the unknown RGB/CMYK text, 1 maps to YCbCr and 2 maps to YCCK.
        return getIndexedDescription(3,
                "Unknown (RGB or CMYK)",
                "YCbCr",
                "YCCK"
        );
    }
}
