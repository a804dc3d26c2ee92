/*
 * Sort direction with two values, ASC and DESC, in that order.
 */
package unnamed

enum class SortOrder2 {
    ASC,
    DESC,
}
