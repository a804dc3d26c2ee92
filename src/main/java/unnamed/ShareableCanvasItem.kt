/*
 * An item that reports its size, dimensions and a shareable flag, and draws itself onto a Canvas.
 */
package unnamed

import android.graphics.Canvas

public interface ShareableCanvasItem {
    public fun getSize(): Long
    public fun getShareable(): Boolean
    public fun getWidth(): Int
    public fun getHeight(): Int

    public fun draw(canvas: Canvas)
}
