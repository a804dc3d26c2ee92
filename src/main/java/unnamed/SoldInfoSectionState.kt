/*
 * Holds a sold date and a sold price as display text; DEFAULT supplies fixed preset strings.
 */
package unnamed

/**
 * State of the sold info section
 */
internal data class SoldInfoSectionState(
    val soldDate: String?,
    val soldPrice: String?
) {

    companion object {
        val DEFAULT = SoldInfoSectionState(
            soldDate = "S\u00e5ld 10 jul. 2023",
            soldPrice = "2 325 000 kr",
        )
    }
}
