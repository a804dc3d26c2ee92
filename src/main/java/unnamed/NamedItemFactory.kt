/*
 * Creates a NamedItem by passing the name to NamedItems.create.
 */
package unnamed

fun createNamedItem(name: String): NamedItem = NamedItems.create(name)
