/*
 * Metadata directory whose shared tag-name map is filled once by
 * BaseMetadataDirectory.populateTagNames in a static block; each instance gets its own
 * Mp4MetadataTagDescriptor.
 */
package unnamed;

import java.util.HashMap;

public class Mp4MetadataDirectory extends BaseMetadataDirectory {
	public static final HashMap tagNameMap = new HashMap<>();
	static {
		BaseMetadataDirectory.populateTagNames(tagNameMap);
	}

	public Mp4MetadataDirectory() {
        setDescriptor(new Mp4MetadataTagDescriptor(this));
	}

	@Override
	public String getName() {
		return "MP4 Metadata";
	}

	@Override
	public HashMap getTagNameMap() {
		return tagNameMap;
	}
}
