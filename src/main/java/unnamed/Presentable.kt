/*
 * A contract for something that can be shown and hidden on request.
 */
package unnamed

interface Presentable {
    fun show()
    fun hide()
}
