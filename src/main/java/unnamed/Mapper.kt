/*
 * Single-method functional interface that turns a MappingSource into a MappingResult, so a lambda
 * can implement it.
 */
package unnamed

internal fun interface Mapper {
    fun map(source: MappingSource): MappingResult
}
