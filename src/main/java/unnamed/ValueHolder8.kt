/*
 * Contract for anything that exposes a single value of any type, possibly null.
 */
package unnamed

interface ValueHolder8
{
    fun getValue(): Any?
}
