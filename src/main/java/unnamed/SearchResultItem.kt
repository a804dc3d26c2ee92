/*
 * Read-only data a search result row exposes: a label, a subtitle and an enabled flag.
 */
package unnamed

interface SearchResultItem {
    val label : String
    val subtitle : String
    val isEnabled : Boolean
}
