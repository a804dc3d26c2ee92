/*
 * Mutable box holding one nullable value of any type, readable and replaceable through value.
 */
package unnamed

class ValueHolder(var value: Any?)
