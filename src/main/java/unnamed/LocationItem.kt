/*
 * Plain id and name pair; equality and copy come from the data class.
 */
package unnamed

data class LocationItem(
    val id: String,
    val name: String
)
