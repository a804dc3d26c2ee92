/*
 * Extends AtomicInteger with as* methods that return the current value in each numeric type.
 * asShort and asByte keep only the low bits, so a value of 300 reads as 44 through asByte.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal class AtomicCounter2(value : Int) : AtomicInteger(value) {

    fun asInt() = super.toInt()

    fun asShort() : Short = toInt().toShort()

    fun asByte() : Byte = toInt().toByte()

    fun asLong() = super.toLong()

    fun asFloat() = super.toFloat()

    fun asDouble() = super.toDouble()

    /**
     * asInt calls super.toInt, so this override and the others routed through as* methods do not
     * recurse.
     */
    override fun toInt() = asInt()

    override fun toShort() = asShort()

    override fun toByte() = asByte()

    override fun toLong() = asLong()

    override fun toFloat() = asFloat()

    override fun toDouble() = asDouble()

    fun addAndReturn(amount: Int): Int = addAndGet(amount)

}
