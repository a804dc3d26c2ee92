/*
 * Adds a Default extension property on SortOrder's companion returning Middle.
 */
package unnamed

val SortOrder.Companion.Default: Int
    get() = Middle
