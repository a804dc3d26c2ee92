/*
 * Declares an element type that exposes its modifiers as one integer.
 */
package unnamed

interface HasModifiers : BaseElement {

    val modifiers: Int
}
