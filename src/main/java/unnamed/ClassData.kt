/*
 * Bundles a class's proto with the string table, metadata version and source element needed to
 * read it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

data class ClassData(
    val nameResolver: StringTable,
    val classProto: ClassProto,
    val metadataVersion: BinaryVersion,
    val sourceElement: DescriptorSource,
)
