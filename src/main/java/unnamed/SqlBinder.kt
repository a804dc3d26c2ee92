package unnamed

/**
 * Binds parameters of a SQL statement by index.
 */
interface SqlBinder {
    /**
     * Values are nullable, so every implementation must accept null.
     */
    fun bindLong(
        index: Int,
        value: Long?,
    )

    fun bindString(
        index: Int,
        value: String?,
    )

    fun bindBytes(
        index: Int,
        bytes: ByteArray?,
    )
}
