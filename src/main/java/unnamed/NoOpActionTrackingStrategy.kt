/*
 * Action-tracking strategy that does nothing. Register and unregister have no effect, and both tap
 * and scroll lookups always return null, so no view is ever reported as an action target.
 */
package unnamed

import android.content.Context
import android.view.View

import com.datadog.android.rum.tracking.ActionTrackingStrategy

class NoOpActionTrackingStrategy : ActionTrackingStrategy {
  override fun register(
    sdkCore: ConsentTrackable,
    context: Context,
  ) = Unit

  override fun unregister(context: Context?) = Unit

  override fun findTargetForScroll(
    view: View,
    x: Float,
    y: Float,
  ): ActionTarget? = null

  override fun findTargetForTap(
    view: View,
    x: Float,
    y: Float,
  ): ActionTarget? = null
}
