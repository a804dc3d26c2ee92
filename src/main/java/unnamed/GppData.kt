package unnamed

class GppData(
    /**
     * The GPP string.
     */
    val gppString: String,

    /**
     * A [List] of [Int] representing the applicable section IDs.
     */
    val applicableSections: List<Int>,

    /**
     * A `Map<String, Map<String, Any?>` representing the GPP sections.
     * The root `Map` keys identify the sections, and each section's contents are represented by a
     * `Map` containing a String `key` and an [Any] value.
     */
    val sections: Map<String, Map<String, Any?>>,
) {

    /**
     * Collections compare by content, so the order of applicableSections matters and sections
     * compare entry by entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GppData) return false

        if (gppString != other.gppString) return false
        if (applicableSections != other.applicableSections) return false
        if (sections != other.sections) return false

        return true
    }

    /**
     * The hash is computed from the collections' current contents. Changing a passed-in mutable
     * collection later changes the hash.
     */
    override fun hashCode(): Int {
        var result = gppString.hashCode()
        result = 31 * result + applicableSections.hashCode()
        result = 31 * result + sections.hashCode()
        return result
    }

    override fun toString(): String =
        "GppData(gppString=$gppString, applicableSections=$applicableSections, sections=$sections)"
}
