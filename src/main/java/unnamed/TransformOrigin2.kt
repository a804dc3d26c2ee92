/*
 * Receives separate horizontal and vertical transform-origin values as floats.
 */
package unnamed

interface TransformOrigin2 {
    fun transformOriginX(value: Float)
    fun transformOriginY(value: Float)
}
