/*
 * Marks a Value that also reports its ValueType through the type property.
 */
package unnamed

interface TypedValue : Value {
	val type: ValueType
}
