/*
 * Records bound SQL arguments in a list by position instead of executing anything. Each typed bind
 * call funnels into setParameter, which stores the value at its position.
 */
package unnamed

class SqlArgsBinder : SqlStatement {
    /**
     * Slot 0 holds the argument bound at index 1, and unbound slots below the highest index stay
     * null.
     */
    val values: MutableList<Any?> = ArrayList()

    override fun bindBlob(index: Int, value: ByteArray) {
        setParameter(index, value)
    }

    override fun bindDouble(index: Int, value: Double) {
        setParameter(index, value)
    }

    override fun bindLong(index: Int, value: Long) {
        setParameter(index, value)
    }

    override fun bindNull(index: Int) {
        setParameter(index, null)
    }

    override fun bindString(index: Int, value: String) {
        setParameter(index, value)
    }

    // Bind indices are 1-based; the list is padded with nulls up to the index first.
    fun setParameter(index: Int, value: Any?) {
        val offset = index - 1
        // Example: binding index 3 into an empty list adds nulls at offsets 0, 1 and 2, then
        // overwrites offset 2. An index below 1 gives a negative offset, and the set below then
        // throws.
        if (offset >= values.size) {
            if (values.size <= offset) {
                var i = values.size

                while (true) {
                    values.add(null)
                    if (i == offset) {
                        break
                    }

                    ++i
                }
            }
        }

        values[offset] = value
    }

    /**
     * Nothing is released, so the recorded values stay readable after close.
     */
    override fun close() {
    }
}
