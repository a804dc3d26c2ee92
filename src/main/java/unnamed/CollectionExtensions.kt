/*
 * Small collection helpers for adding without duplicates, collapsing null or empty collections to
 * null, filtering blank strings and toggling set membership.
 */
package unnamed

internal fun <T> MutableList<T>.addIfAbsent(item: T): Boolean =
    if (!this.contains(item)) add(item) else false

internal fun <T : Collection<*>> T?.nullIfEmpty(): T? =
    if (this?.isEmpty() != false) {
        null
    } else {
        this
    }

internal fun <T : CharSequence> Iterable<T>.filterNotBlank(): List<T> = filterNot { it.isBlank() }

internal fun <E> MutableSet<E>.addOrRemove(item: E, isAdd: Boolean) =
    if (isAdd) add(item) else remove(item)
