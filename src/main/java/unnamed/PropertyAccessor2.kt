/*
 * Pairs a property name with untyped getter and setter lambdas over Any.
 */
package unnamed

class PropertyAccessor2(
    val name: String,
    val getter: () -> Any,
    val setter: (Any) -> Unit
)
