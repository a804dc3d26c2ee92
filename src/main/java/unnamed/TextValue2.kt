/*
 * Holds a single string value as a NonInstantiable subtype.
 */
package unnamed

internal class TextValue2(val value: String) : NonInstantiable()
