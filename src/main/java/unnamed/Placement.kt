package unnamed

/**
 * Alignment of the view on the screen.
 * Views can either be attached to the bottom of the screen, cover the entire screen or be
 * shown as a popup at the given position.
 */
sealed class Placement {
  object FullScreen : Placement()

  object BottomSheet : Placement()

  /**
   * @param position The alignment of the popup composable.
   * @param horizontalMarginInDp Optional horizontal margin of the popup, in dp.
   * @param verticalMarginInDp Optional vertical margin of the popup, in dp.
   */
  data class Popup(
    val position: PopupAlignment,
    val horizontalMarginInDp: Float? = null,
    val verticalMarginInDp: Float? = null,
  ) : Placement()

  /**
   * Popup margins are dropped here, and only the alignment affects the result.
   */
  fun toPlacement() =
    when (this) {
      is BottomSheet -> PlacementType.SHEET
      is FullScreen -> PlacementType.FULL

      is Popup ->
        if (position == PopupAlignment.CENTER) {
          PlacementType.POPUP_CENTER
        } else {
          // Every popup alignment other than CENTER maps to POPUP_BOTTOM, not only bottom ones.
          PlacementType.POPUP_BOTTOM
        }
    }
}
