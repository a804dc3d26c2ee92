/*
 * Receives separate float rotation values for each of the X, Y and Z axes.
 */
package unnamed

interface RotationListener {
    fun rotationX(value:Float)
    fun rotationY(value:Float)
    fun rotationZ(value:Float)
}
