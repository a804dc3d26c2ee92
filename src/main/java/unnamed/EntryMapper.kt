/*
 * Single-method interface that maps a list of panes to one entry.
 */
package unnamed

fun interface EntryMapper<T> {
    fun OnBackHolder<T>.map(entries: List<ComposablePane<T>>): NavEntry<T>
}
