/*
 * An abstract holder whose Long value subclasses supply and only this module reads.
 */
package unnamed

abstract class LongValue {
    internal abstract val value: Long
}
