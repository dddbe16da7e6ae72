/*
 * Metadata directory reporting the name "WebP" and tag ids 1 to 4 for height, width, alpha and
 * animation flags; the name table is static and shared by every instance, and each instance gets
 * its own WebPTagDescriptor.
 */
package unnamed;

import java.util.HashMap;

/**
 * WebP 格式的元数据目录。
 */
public class WebPDescriptor extends DirectoryBase {
    public static final HashMap<Integer, String> TAG_NAMES = new HashMap<>();

    static {
        TAG_NAMES.put(1, "Image Height");
        TAG_NAMES.put(2, "Image Width");
        TAG_NAMES.put(3, "Has Alpha");
        TAG_NAMES.put(4, "Is Animation");
    }

    public WebPDescriptor() {
        setDescriptor(new WebPTagDescriptor(this));
    }

    @Override
    public String getName() {
        return "WebP";
    }

    @Override
    public HashMap getTagNames() {
        return TAG_NAMES;
    }
}
