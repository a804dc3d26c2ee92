/*
 * Lets callers set the horizontal and vertical translation as Floats.
 */
package unnamed

interface TranslationSetter {
    fun translationX(float: Float)
    fun translationY(float: Float)
}
