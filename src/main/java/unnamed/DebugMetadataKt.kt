/*
 * Builds a StackTraceElement for a suspended continuation from the s90 annotation on its class.
 * The version must not exceed 1, the reflected label picks an entry of the annotation's l array,
 * and a module name from CoroutineModuleResolver, when present, prefixes the class name with a
 * slash.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

internal fun checkDebugMetadataVersion(expectedVersion: Int, actualVersion: Int) {
  if (actualVersion > expectedVersion) {
    error(
        "Debug metadata version mismatch. Expected: $expectedVersion, got $actualVersion. Please update the Kotlin standard library."
    )
  }
}

internal fun BaseContinuationImpl.getDebugMetadata(): s90? =
    javaClass.getAnnotation(s90::class.java)

internal fun BaseContinuationImpl.getDebugLabel(): Int {
  return try {
    val field = javaClass.getDeclaredField("label")
    field.isAccessible = true
    val value = field.get(this) as? Int ?: 0
    // A stored label of 3 yields index 2. A null or non-Int value, or any reflection failure,
    // yields -1, which makes the line number -1.
    value - 1
  } catch (_: Exception) {
    -1
  }
}

internal fun BaseContinuationImpl.getStackTraceElement(): StackTraceElement? {
  val debugMetadata = getDebugMetadata() ?: return null
  checkDebugMetadataVersion(
      expectedVersion = 1,
      actualVersion = debugMetadata.v,
  )
  val label = getDebugLabel()
  val lineNumber = if (label < 0) -1 else debugMetadata.l[label]
  val moduleName = CoroutineModuleResolver.getModuleName(this)
  val className = moduleName?.let { "$it/" + debugMetadata.c } ?: debugMetadata.c
  return StackTraceElement(
      className,
      debugMetadata.m,
      debugMetadata.f,
      lineNumber,
  )
}
