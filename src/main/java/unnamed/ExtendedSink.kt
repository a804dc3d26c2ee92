/*
 * Declares an internal interface that adds no members to the protobuf package fragment type it
 * extends.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment

internal interface ExtendedSink : PackageFragment
