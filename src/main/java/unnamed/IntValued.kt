/*
 * A ValueHolder of Int that also exposes its value through getIntValue.
 */
package unnamed

internal interface IntValued : ValueHolder<Int> {
    fun getIntValue(): Int
}
