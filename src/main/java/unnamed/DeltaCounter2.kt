/*
 * Mutable integer counter whose equality, hash and text all follow its current count.
 */
package unnamed

class DeltaCounter2(var count: Int = 0) {
    fun add(that: Int) {
        this.count += that
    }

    /**
     * Another DeltaCounter2 is equal when its count matches; for example, counts 3 and 3 are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeltaCounter2) return false

        val cp = other as DeltaCounter2?
        return this.count == cp!!.count
    }

    override fun hashCode(): Int {
        return count.hashCode()
    }

    override fun toString() = "DeltaCounter(count=${this.count})"
}
