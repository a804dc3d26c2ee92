/*
 * One parallax layer's size, parallax factor, orientation and mask range, all as Floats.
 */
package unnamed

interface ParallaxLayerSpec {

	val size: Float
	val parallax: Float

	val isHorizontal: Boolean

	val maskStart: Float
	val maskEnd: Float
}
