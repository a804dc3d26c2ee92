/*
 * Holds one string value as a NonInstantiable subtype.
 */
package unnamed

class TextValue(val value: String) : NonInstantiable()
