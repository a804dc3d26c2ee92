/*
 * Purpose card content that holds examples and a vendor list and is compared by the values of
 * both.
 */
package unnamed

class PredefinedUiPurposeCardContent(
    val examples: PurposeExamples,
    val vendors: VendorList2,
) : PurposeCardContent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredefinedUiPurposeCardContent) return false

        if (examples != other.examples) return false
        if (vendors != other.vendors) return false

        return true
    }

    /**
     * Combines both hashes with the multiply-by-31 step, so instances that equals accepts get the
     * same hash.
     */
    override fun hashCode(): Int {
        var result = examples.hashCode()
        result = 31 * result + vendors.hashCode()
        return result
    }

    override fun toString(): String = "PredefinedUIPurposeCardContent(examples=$examples, vendors=$vendors)"
}
