/*
 * These are the callbacks a chip list uses to report one removed item or a full clear.
 */
package se.torlenor.android.search

interface ChipsInterface<in T> {
    fun onChipRemoved(item: T)
    fun onRemovedAll()
}
