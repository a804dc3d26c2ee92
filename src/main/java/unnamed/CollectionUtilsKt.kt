/*
 * Inline helper that passes a collection to CollectionsJvm.toArrayList and returns ArrayList<T>.
 */
package unnamed

@PublishedApi
internal inline fun <T> Collection<*>.toArrayList(): ArrayList<T> = CollectionsJvm.toArrayList<T>(this)
