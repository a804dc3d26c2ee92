/*
 * Holds a total and a card count, both defaulting to zero, with value equality, a matching hash
 * and a readable toString over those two fields.
 */
package unnamed

class PageMetadata(val total: Int = 0, val cardCount: Int = 0) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageMetadata) return false
        if (total != other.total) return false
        if (cardCount != other.cardCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = total.hashCode()
        result = 31 * result + cardCount.hashCode()
        return result
    }

    override fun toString(): String = "PageMetadata(total=$total, cardCount=$cardCount)"
}
