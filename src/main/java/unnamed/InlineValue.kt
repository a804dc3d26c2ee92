/*
 * Wraps one value of type T in a value class, which the compiler can often pass around as the bare
 * value.
 */
package unnamed

@JvmInline
public value class InlineValue<T>(public val value: T)
