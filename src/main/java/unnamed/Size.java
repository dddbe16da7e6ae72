/*
 * Immutable pair of width and height SizeDimension values with value-based equals, hashCode and
 * toString. ORIGINAL pairs two Undefined dimensions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Size {

    public static final Companion Companion = new Companion(null);

    public static final Size ORIGINAL = new Size(SizeDimension.Undefined.INSTANCE, SizeDimension.Undefined.INSTANCE);

    public final SizeDimension height;

    public final SizeDimension width;

    /**
     * Empty companion holder. The DefaultConstructorMarker overload only delegates to the no-arg
     * constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public Size(SizeDimension width, SizeDimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Size is final, so this check admits only Size instances and keeps equals symmetric.
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        // Equality needs both width and height to pass Intrinsics.d, and hashCode uses the same two
        // fields.
        if (Intrinsics.areEqual(this.width, size.width) && Intrinsics.areEqual(this.height, size.height)) {
            return true;
        }
        return false;
    }

    public final SizeDimension getHeight() {
        return this.height;
    }

    public final SizeDimension getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as width * 31 + height. For example, hashes 2 and 5 give 67,
        // while the swapped pair gives 157, so transposed sizes usually hash apart.
        return (this.width.hashCode() * 31) + this.height.hashCode();
    }

    @Override
    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}
