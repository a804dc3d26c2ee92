package unnamed
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.IndicationInstance

/**
 * A node that draws its content and can react to changes of its measure result.
 */
interface MeasureDrawable : IndicationInstance {

  /**
   * Called when the measure result has changed. Does nothing by default.
   */
  fun onMeasureResultChanged() {}

  /**
   * Executed during the draw pass to draw this node.
   */
  fun DrawScope.draw()
}
