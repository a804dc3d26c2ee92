/*
 * Builds the concatenated structure's formatter and parser once, at construction, and returns
 * those same instances on every later call instead of rebuilding them.
 */
package unnamed

import kotlinx.datetime.internal.format.ConcatenatedFormatStructure

internal class CachedFormatStructure<T>(formats: List<TypedValueSource<in T>>) :
    ConcatenatedFormatStructure<T>(formats) {
    private val cachedFormatter = super.formatter()
    private val cachedParser = super.parser()

    override fun formatter() = cachedFormatter
    override fun parser(): OperationChain<T> = cachedParser
}
