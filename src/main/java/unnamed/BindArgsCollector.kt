/*
 * Stores bound values in the order the bind calls arrive, not by index; takeArgs returns a copy
 * and then clears the list.
 */
package unnamed

internal class BindArgsCollector : SqlBinder {
    private val args = mutableListOf<Any?>()

    override fun bindBytes(index: Int, bytes: ByteArray?) {
        args += bytes
    }

    override fun bindLong(index: Int, long: Long?) {
        args += long
    }

    override fun bindString(index: Int, string: String?) {
        args += string
    }

    fun takeArgs(): List<Any?> = args.toList().also {
        args.clear()
    }
}
