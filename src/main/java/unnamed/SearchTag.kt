/*
 * Key and label pair with data-class equality, hashing and copy.
 */
package unnamed

data class SearchTag(val key: String, val label: String)
