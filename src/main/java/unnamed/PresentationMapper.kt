/*
 * Maps each popup style to its placement; any other value falls to Unreachable.fail().
 */
package unnamed

fun PopupStyle.toPresentation() =
    when (this) {
        PopupStyle.SHEET -> Placement.SheetPlacement
        PopupStyle.FULL -> Placement.FullPlacement
        PopupStyle.POPUP_BOTTOM -> Placement.PopupPlacement(PopupAlignment.BOTTOM)
        PopupStyle.POPUP_CENTER -> Placement.PopupPlacement(PopupAlignment.CENTER)
        else -> Unreachable.fail()
    }
