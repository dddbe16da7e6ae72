/*
 * Parses, normalizes and joins path strings stored as UTF-8 byte strings, accepting both slash and
 * backslash separators. toPath writes the text into a Buffer and buildPath consumes it: it reads
 * the root, splits the rest into segments, optionally folds "..", and rewrites every separator to
 * the first one seen. resolve joins two paths and runs the result through buildPath again. The
 * other helpers inspect an already built path's bytes for its separator, its root length and a
 * trailing "..".
 */
package unnamed

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

val DIRECTORY_SEPARATOR = "/".encodeUtf8()

val BACKSLASH = "\\".encodeUtf8()

val DIRECTORY_SEPARATORS = "/\\".encodeUtf8()

val DOT: ByteString = ".".encodeUtf8()

val DOT_DOT: ByteString = "..".encodeUtf8()

internal fun FileSystemHolder.lastIndexOfSeparator(): Int {
    // A '/' anywhere wins over a backslash; for "a/b\c" this returns 1, not 3.
    var index = bytes.lastIndexOf(DIRECTORY_SEPARATOR)
    if (index != -1) {
        return index
    }
    index = bytes.lastIndexOf(BACKSLASH)
    return index
}

/**
 * Returns the separator style present, preferring '/', or null when the path has neither.
 */
internal fun FileSystemHolder.findSeparator(): ByteString? {
    return when {
        bytes.indexOf(DIRECTORY_SEPARATOR) != -1 -> DIRECTORY_SEPARATOR
        bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
        else -> null
    }
}

/**
 * True for "..", "a/.." or "a\..", but false for "a..", since the byte before the dots must be a
 * separator.
 */
internal fun FileSystemHolder.isDotDotRoot(): Boolean {
    if (!bytes.endsWith(DOT_DOT)) {
        return false
    }

    if (bytes.size == 2) {
        return true
    }
    if (bytes.rangeEquals(bytes.size - 3, DIRECTORY_SEPARATOR, 0, 1)) {
        return true
    }
    if (bytes.rangeEquals(bytes.size - 3, BACKSLASH, 0, 1)) {
        return true
    }
    return false
}

/**
 * Returns -1 for an empty or rootless path. A leading '/' or a single leading backslash gives 1.
 * For "\\srv\x", the root runs up to the backslash after the server name, so the result is 5.
 * "C:\" gives 3, while "C:" and "C:/" give -1.
 */
internal fun FileSystemHolder.computeRootLength(): Int {
    if (bytes.size == 0) return -1

    if (bytes.getByte(0) == '/'.code.toByte()) {
        return 1
    }

    if (bytes.getByte(0) == '\\'.code.toByte()) {
        if (bytes.size > 2 && bytes.getByte(1) == '\\'.code.toByte()) {
            val index = bytes.indexOf(BACKSLASH, 2)
            return if (index == -1) bytes.size else index
        } else {
            return 1
        }
    }
    if (bytes.size > 2 &&
        bytes.getByte(1) == ':'.code.toByte() &&
        bytes.getByte(2) == '\\'.code.toByte()
    ) {
        val char = bytes.getByte(0).toInt().toChar()
        if (char in 'a'..'z' || char in 'A'..'Z') {
            return 3
        }
    }
    return -1
}

/**
 * Peeks at the first two bytes without consuming them, and matches only when the backslash style
 * is in use.
 */
private fun Buffer.isWindowsDriveRoot(slash: ByteString): Boolean {
    if (slash != BACKSLASH) {
        return false
    }
    if (size < 2L) {
        return false
    }
    if (this[1L] != ':'.code.toByte()) {
        return false
    }

    val c = this[0L].toInt().toChar()
    return c in 'a'..'z' || c in 'A'..'Z'
}

internal fun Buffer.buildPath(removeRedundantDotsParam: Boolean): FileSystemHolder {
    val result = Buffer()
    var slash: ByteString? = null
    var leadingSlashCount = 0
    while (true) {
        // Consumes every leading separator; the first one fixes the separator style for the whole
        // result. An empty buffer fails both checks and falls through.
        if (rangeEquals(0, DIRECTORY_SEPARATOR) || rangeEquals(0, BACKSLASH)) {
            val slashOrBackslash = readByte()
            if (slash == null) {
                slash = slashOrBackslash.toSeparator()
            }
            leadingSlashCount++
        } else {
            // With two or more leading backslashes, two are written; any other count of leading
            // separators writes one, so "//a" becomes "/a".
            val hasTrailingSlash = leadingSlashCount >= 2 && slash == BACKSLASH
            when {
                hasTrailingSlash -> {
                    result.write(slash as ByteString)
                    result.write(slash)
                }
                leadingSlashCount > 0 -> {
                    result.write(slash as ByteString)
                }
                else -> {
                    val fromFirst = indexOfElement(DIRECTORY_SEPARATORS)
                    if (slash == null) {
                        slash = if (fromFirst == -1L) FileSystemHolder.SEPARATOR.toSeparator() else getByte(fromFirst).toSeparator()
                    }
                    if (isWindowsDriveRoot(slash)) {
                        when (fromFirst) {
                            // For "C:\a" the first separator sits at index 2, so "C:\" is copied;
                            // a bare "C:a" copies only "C:".
                            2L -> result.write(this, 3L)
                            else -> result.write(this, 2L)
                        }
                    }
                }
            }

            // Any written root, including a drive prefix without a separator, makes the path
            // absolute.
            val absolute = result.size > 0L

            val segments = ArrayList<ByteString>()
            while (!exhausted()) {
                // Each segment is read together with the separator after it, so the buffer shrinks
                // to empty. Empty and "." segments are dropped, which folds "a//./b" to "a/b".
                val segmentEnd = indexOfElement(DIRECTORY_SEPARATORS)
                val segment = when (segmentEnd) {
                    -1L -> readByteString()
                    else -> readByteString(segmentEnd).also { readByte() }
                }

                when (segment) {
                    DOT_DOT -> {
                        when {

                            // Even without normalizing, ".." directly under a root is dropped,
                            // because it cannot climb above the root.
                            absolute && segments.isEmpty() -> Unit

                            // With normalizing, ".." removes the previous segment unless that
                            // segment is also ".." in a relative path; "../.." keeps both.
                            removeRedundantDotsParam && (absolute || (segments.isNotEmpty() && segments.last() != DOT_DOT)) -> {

                                if (hasTrailingSlash && segments.size == 1) {
                                    // the only segment after the leading backslashes is kept
                                } else {

                                    segments.removeLastOrNull()
                                }
                            }

                            else -> segments.add(segment)
                        }
                    }

                    DOT, ByteString.EMPTY -> Unit

                    else -> segments.add(segment)
                }
            }
            for (i in 0 until segments.size) {
                if (i > 0) {
                    result.write(slash as ByteString)
                }
                result.write(segments[i])
            }

            // A path that reduces to nothing, such as "a/.." when normalizing, becomes ".".
            if (result.size == 0L) {
                result.write(DOT)
            }

            return FileSystemHolder(result.readByteString())
        }
    }
}

internal fun Byte.toSeparator(): ByteString {
    return when (this) {
        '/'.code.toByte() -> DIRECTORY_SEPARATOR
        '\\'.code.toByte() -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $this")
    }
}

internal fun String.toSeparator(): ByteString {
    return when (this) {
        "/" -> DIRECTORY_SEPARATOR
        "\\" -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $this")
    }
}

public fun String.toPath(
    normalize: Boolean = false,
): FileSystemHolder = Buffer().writeUtf8(this).buildPath(normalize)

/**
 * A child that is absolute or has a root is returned as it is, with normalize ignored. Otherwise
 * the separator comes from this path, then the child, then the platform default. It is inserted
 * only when this path is non-empty, so "a/b" plus "../c" with normalize gives "a/c".
 */
public fun FileSystemHolder.resolve(
    child: FileSystemHolder,
    normalize: Boolean,
): FileSystemHolder {
    when {
        child.isAbsolute -> {
            return child
        }
        else -> {

            val childHasRoot = child.root != null
            if (childHasRoot) {
                return child
            }
        }
    }

    val separator = findSeparator() ?: child.findSeparator() ?: FileSystemHolder.SEPARATOR.toSeparator()
    val buffer = Buffer()
    buffer.write(bytes)
    if (buffer.size > 0) {
        buffer.write(separator)
    }
    buffer.write(child.bytes)
    return buffer.buildPath(normalize)
}
