/*
 * Defines what a drawing target exposes: its height, its width, an Int config value and a
 * prepareToDraw call. The companion object is empty.
 */
package unnamed

interface RenderSurface {
    fun getHeight(): Int

    fun getWidth(): Int

    val config: Int

    fun prepareToDraw()

    companion object
}
