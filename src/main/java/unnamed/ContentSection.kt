/*
 * Sealed marker for section kinds that are also SizedItem values.
 */
package unnamed

sealed interface ContentSection : SizedItem
