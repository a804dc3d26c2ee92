/*
 * A Throwable whose requireValue never returns a value and always throws NullPointerException.
 */
package unnamed

class NotImplementedThrowable : Throwable() {
    fun requireValue(): Any = throw NullPointerException()
}
