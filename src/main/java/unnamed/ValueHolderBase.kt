/*
 * Abstract generic base that passes its initial value straight to ValueHolder7.
 */
package unnamed

abstract class ValueHolderBase<T>(value: T) : ValueHolder7<T>(value)
