package unnamed

/**
 * Calculates the start offset of a popup aligned according to the following rules (in precedence order):
 *
 * 1. If the popup is at least as long as the window, it will be aligned to the window (0 if
 * [closeAffinity] is true, [windowLength] - [popupLength] if [closeAffinity] is false).
 * 2. If the popup fits from [position] until the end of the window ([closeAffinity] is true) / between the start of
 * the window and [position] ([closeAffinity] is false), it will be aligned to [position].
 * 3. If the popup fits if the affinity is inverted, the popup will be aligned to the opposite affinity of [position].
 * 4. If the popup would fall off of the window, it is aligned to the end of the window ([closeAffinity] is
 * true) / start of the window ([closeAffinity] is false).
 *
 * @param position the position the popup is aligned to
 * @param popupLength the length of the popup
 * @param windowLength the length of the window
 * @param closeAffinity whether the popup prefers to start at [position] (true) or to end at [position] (false)
 */
internal fun computePosition(
    position: Int,
    popupLength: Int,
    windowLength: Int,
    closeAffinity: Boolean = true,
) = when {
    // When the popup is at least as long as the window it is pinned to a window edge, and the
    // start may be negative: a popup of 120 in a window of 100 without close affinity gives -20.
    popupLength >= windowLength -> computeStartFromWindow(popupLength, windowLength, closeAffinity)
    // Checked before the plain fit, so with closeAffinity true a popup with room after position
    // starts there: position 30, popup 50, window 100 gives 30.
    isInvertedFit(position, popupLength, windowLength, closeAffinity) -> computeEndFromPosition(position, popupLength, closeAffinity)
    // Next, room before position ends the popup at position (position 70 gives 20). If neither
    // fits, e.g. position 50, popup 60, window 100, it starts at 40.
    fitsWithin(position, popupLength, windowLength, closeAffinity) -> computeEnd(position, popupLength, closeAffinity)
    else -> computeStart(popupLength, windowLength, closeAffinity)
}

private fun isInvertedFit(
    position: Int,
    popupLength: Int,
    windowLength: Int,
    closeAffinity: Boolean
): Boolean {
    return fitsWithin(position, popupLength, windowLength, !closeAffinity)
}

private fun fitsWithin(
    position: Int,
    popupLength: Int,
    windowLength: Int,
    closeAffinity: Boolean
): Boolean {
    return if (closeAffinity) {
        position >= popupLength // can the popup fit on the left side?
    } else {
        // Inclusive comparison: a popup ending exactly at the window end counts as fitting
        // after position.
        windowLength - popupLength >= position // can the popup fit on the right side?
    }
}

/**
 * Affinity is flipped, so closeAffinity true yields windowLength - popupLength.
 */
private fun computeStart(
    popupLength: Int,
    windowLength: Int,
    closeAffinity: Boolean
) = computeStartFromWindow(popupLength, windowLength, !closeAffinity)

/**
 * Affinity is flipped, so closeAffinity true yields position - popupLength.
 */
private fun computeEnd(
    position: Int,
    popupLength: Int,
    closeAffinity: Boolean
) = computeEndFromPosition(position, popupLength, !closeAffinity)

private fun computeEndFromPosition(
    position: Int,
    popupLength: Int,
    closeAffinity: Boolean
): Int {
    return if (closeAffinity) {
        position
    } else {
        position - popupLength
    }
}

private fun computeStartFromWindow(
    popupLength: Int,
    windowLength: Int,
    closeAffinity: Boolean
): Int {
    return if (closeAffinity) {
        0
    } else {
        windowLength - popupLength
    }
}
