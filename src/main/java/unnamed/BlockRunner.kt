/*
 * Abstracts running a block and handing back its result of type T.
 */
package unnamed

interface BlockRunner {
    fun <T> run(block: Function0<T>): T
}
