/*
 * Contract for receiving separate horizontal and vertical scale values as floats.
 */
package unnamed

interface Scalable {
    fun scaleX(value: Float)
    fun scaleY(value: Float)
}
