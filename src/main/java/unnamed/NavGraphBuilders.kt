/*
 * Top-level shortcut that forwards the name and builder to NamedNavEntries.namedNavEntry.
 */
package unnamed

fun namedNavEntry(name: String, builder: androidx.navigation.b.() -> Unit): NamedNavEntry {
    return NamedNavEntries.namedNavEntry(name, builder)
}
