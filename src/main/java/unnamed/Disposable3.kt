/*
 * Functional interface, so a lambda can serve as the dispose action.
 */
package unnamed

fun interface Disposable3 {
    fun dispose()
}
