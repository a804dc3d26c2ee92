package unnamed

/**
 * Long-valued state whose boxed value accessors delegate to [longValue].
 */
interface MutableLongValue : LongValueSource, DelegatedState {
    override fun getValue(): Long = longValue

    /**
     * A null or non-Number value fails the cast, and fractional values are truncated by toLong.
     */
    override fun setValue(value: Any?) {
        this.setValue((value as Number).toLong())
    }

    fun setValue(value: Long) {
        this.longValue = value
    }

    override var longValue: Long
}
