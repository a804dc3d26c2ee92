/*
 * Treats a metadata binary version as compatible only at 1.4 or later, so 1.3 fails while 1.4 and
 * 2.0 pass.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

internal fun BinaryVersion.isAtLeast1Point4(): Boolean = major == 1 && minor >= 4 || major > 1

internal fun BinaryVersion.isCompatible(): Boolean = isAtLeast1Point4()
