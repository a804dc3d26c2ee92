/*
 * Holds a version number and a list of integer section values.
 */
package unnamed

data class GppHeader(
    val version: Int,
    val sections: List<Int>
) {
    companion object
}
