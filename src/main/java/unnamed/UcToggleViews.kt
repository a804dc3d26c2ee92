/*
 * Builds an optional row holding a toggle and its label and appends it to the given layout, or
 * adds nothing when the state has no secondaryButton. The toggle starts from the state's initial
 * value and reports changes to state.setExpanded. Tapping the label calls toggle() on the toggle.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.theme.UCThemeData

internal object UcToggleViews {

  @JvmStatic
  fun populateToggleRow(
    viewGroup: LinearLayoutCompat,
    theme: UCThemeData,
    state: UsercentricsLayerState,
  ) {
    val toggleState = state.secondaryButton
    if (toggleState == null) {
      return
    }

    val toggleRow = LinearLayoutCompat(viewGroup.context).apply {
      orientation = LinearLayoutCompat.HORIZONTAL
      gravity = Gravity.CENTER
    }

    val toggle = UCToggle(viewGroup.context).apply {
      styleToggle(theme)
      // The initial state is applied before the listener is attached, so setting it cannot reach
      // state.setExpanded.
      setCurrentState(toggleState.initialValue)
      setListener { newState ->
        state.setExpanded(newState)
      }
    }

    val toggleText = UCTextView(viewGroup.context).apply {
      styleBody(theme)
      text = toggleState.label
      setOnClickListener { onToggleClicked(toggle, it) }
    }

    toggleRow.addView(toggle)

    // The label takes the remaining width through its weight, with a start margin separating it
    // from the toggle.
    toggleRow.addView(
      toggleText,
      LinearLayoutCompat.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        100f,
      ).apply {
        marginStart =
          viewGroup.resources.getDimensionPixelOffset(UcResourceIds.ucFirstLayerToggleTextSpacing)
        marginEnd = 0
      },
    )

    ViewTouchUtils.expandTouchAreaLater(toggle)
    ViewTouchUtils.expandTouchAreaLater(toggleText)

    val layoutParams = LinearLayoutCompat.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
    )

    // Pixel offsets come from dimension resources, so they follow the device density.
    val innerPadding = viewGroup.resources.getDimensionPixelOffset(
      UcResourceIds.ucFirstLayerInnerPadding,
    )
    val verticalPadding = viewGroup.resources.getDimensionPixelOffset(
      UcResourceIds.ucFirstLayerToggleVerticalMargin,
    )

    // The row is inset horizontally by the inner padding and vertically by the toggle margin on
    // both sides.
    layoutParams.apply {
      marginStart = innerPadding
      marginEnd = innerPadding
      topMargin = verticalPadding
      bottomMargin = verticalPadding
    }
    viewGroup.addView(toggleRow, layoutParams)
  }

  private fun onToggleClicked(
    toggle: UCToggle,
    view: View,
  ) {
    toggle.toggle()
  }

}
