/*
 * Every property read throws NullPointerException, so no value is ever returned.
 */
package unnamed

class Placeholder4 {
    val label: String get() = throw NullPointerException()
    val payload: Any get() = throw NullPointerException()
}
