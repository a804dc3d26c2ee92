/*
 * Internal interface that adds nothing to SetItem.
 */
package unnamed

internal interface SetElement : SetItem
