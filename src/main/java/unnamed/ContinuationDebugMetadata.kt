package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

/** Builds a stack trace element for this continuation from its debug metadata. */
internal fun BaseContinuationImpl.toStackTraceElement(): StackTraceElement?  {
    val debugMetadata = getDebugMetadataAnnotation() ?: return null
    // Throws IllegalStateException when the metadata version is newer than 1.
    checkDebugMetadataVersion(1, debugMetadata.version)
    val label = getCompletionLabel()
    // A negative label means the position is unknown, so the line number becomes -1.
    val lineNumber = if (label < 0) -1 else debugMetadata.lineNumbers[label]

    val moduleName = ModuleNameRetriever.getModuleName(this)
    // Without a module name, the plain class name is used.
    val baseContinuationClassName = if (moduleName == null) {
        debugMetadata.className
    } else {
        // Prepend the module name to present `module/class` format
        "$moduleName/${debugMetadata.className}"
    }
    return StackTraceElement(
            baseContinuationClassName,
            debugMetadata.methodName,
            debugMetadata.sourceFile,
            lineNumber
    )
}

internal fun BaseContinuationImpl.getDebugMetadataAnnotation(): DebugMetadata? =
        javaClass.getAnnotation(DebugMetadata::class.java)

internal fun BaseContinuationImpl.getCompletionLabel(): Int {
    val field = try {
        javaClass.getDeclaredField("label").apply { isAccessible = true }
    } catch (e: Exception) {
        return -1
    }

    val value = try {
        field.get(this)
    } catch (e: Exception) {
        return -1
    }

    // The stored label is one past the completed index, so 3 yields 2. A non-Int value reads as 0,
    // which gives -1.
    val label = value as? Int ?: 0
    return label - 1
}

/**
 * Checks that the [actual] debug metadata version is not newer than the [expected] one.
 */
@PublishedApi
internal fun checkDebugMetadataVersion(expected: Int, actual: Int) {
    check(actual <= expected) {
        "Debug metadata version mismatch. Expected: $expected, got $actual. Please update the Kotlin standard library."
    }
}
