/*
 * Extensions that add one segment, parsed with ClassDeclarationSource.fromString, to a qualified
 * name. The unsafe variant converts its result to the safe form.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

/**
 * These shorter names only delegate to the appendSegmentTo functions below.
 */
fun FqName.appendSafeSegment(name: String)  = appendSegmentToSafeName(name)
fun FqNameUnsafe.appendUnsafeSegment(name: String)  = appendSegmentToUnsafeName(name)

fun FqName.appendSegmentToSafeName(name: String) = child(ClassDeclarationSource.fromString(name))
fun FqNameUnsafe.appendSegmentToUnsafeName(name: String) = child(ClassDeclarationSource.fromString(name)).toSafe()
