/*
 * RecyclerView holder that styles its ControllerView with the theme once at creation and fills it
 * from a CopyableItem on each bind.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.usercentrics.sdk.ui.theme.UCThemeData

internal class ControllerViewHolder(theme: UCThemeData, itemView: View) : RecyclerView.ViewHolder(itemView) {
  /**
   * The cast throws unless the item view really is a ControllerView.
   */
  private val controllerView: ControllerView = itemView as ControllerView

  init {
    controllerView.style(theme)
    LayoutUtils.setMargins(controllerView, itemView.resources.getDimension(UcResourceIds.ucControllerIdHorizontalMargin).toInt(), itemView.resources.getDimension(UcResourceIds.ucControllerIdVerticalMargin).toInt(), applyVerticalMarginToParent = true)
  }

  fun bind(model: CopyableItem) {
    controllerView.bind(model)
    // Runs on every bind and replaces the controller margins set in init with the card margins.
    LayoutUtils.setMargins(controllerView, itemView.resources.getDimension(UcResourceIds.ucCardHorizontalMargin).toInt(), itemView.resources.getDimension(UcResourceIds.ucCardVerticalMargin).toInt(), applyVerticalMarginToParent = true)
  }
}
