/*
 * Chains snapshots of resolve results; isResolved is true once any node's value differs, by
 * identity, from its snapshot.
 */
package unnamed

import android.graphics.Typeface

internal class TypefaceCacheNode(
    private val resolveResult: ResolveResult<Any>,
    private val next: TypefaceCacheNode?,
) {
    private val cachedValue = resolveResult.value

    val typeface: Typeface
        get() = cachedValue as Typeface

    val isResolved: Boolean
        get() = resolveResult.value !== cachedValue || (next != null && next.isResolved)
}
