/*
 * Helpers over a FileSystem that create a directory with its missing parents, test existence, and
 * fetch metadata or fail when it is absent.
 */
package unnamed;

import java.util.Iterator;

public abstract class FileSystemKt {
	// Creates hd and its missing parents, outermost first.
	public static final void createDirectories(FileSystem fileSystem, FileSystemHolder hd, boolean mustCreate) {
		ListDeque directoriesToCreate = new ListDeque();
		// Walks up from hd until it reaches an existing ancestor or a null parent; addFirst places
		// each ancestor ahead of its child.
		for (FileSystemHolder dir = hd; dir != null && !fileSystem.exists(dir); dir = dir.parent()) {
			directoriesToCreate.addFirst(dir);
		}

		// With mustCreate set, an hd that already exists is an error.
		if (mustCreate && directoriesToCreate.isEmpty()) {
			IoErrors.fail(hd, " already exists.");
			return;
		}

		Iterator iterator = directoriesToCreate.iterator();

		while (iterator.hasNext()) {
			fileSystem.createDirectory((FileSystemHolder) iterator.next());
		}
	}

	public static final boolean exists(FileSystem fileSystem, FileSystemHolder hd) {
		return fileSystem.metadata(hd) != null;
	}

	public static final FileMetadata metadataOrThrow(FileSystem fileSystem, FileSystemHolder hd) {
		FileMetadata metadata = fileSystem.metadata(hd);
		if (metadata != null) {
			return metadata;
		}

		// Null metadata means there is no such entry.
		FileErrors.fail("no such file: ", hd);
		return null;
	}
}
