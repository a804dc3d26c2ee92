/*
 * next returns a TransactionResult<Boolean>; the getters return nullable String, Long or ByteArray
 * column values by index.
 */
package unnamed

internal interface RowCursor {
    fun next(): TransactionResult<Boolean>
    fun getString(columnIndex: Int): String?
    fun getLong(columnIndex: Int): Long?
    fun getBlob(columnIndex: Int): ByteArray?
}
