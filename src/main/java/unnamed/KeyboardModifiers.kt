package unnamed

// Bit checks on packed pointer button and keyboard modifier state.
fun Int.isPrimaryPressed(): Boolean = (this and 0x21) != 0

/**
 * A mask may cover several bits; any one of them set returns true.
 */
fun Int.isSecondaryPressed(): Boolean = (this and 0x42) != 0

fun Int.isCtrlPressed(): Boolean = (this and 0x1000) != 0

fun Int.isAltPressed(): Boolean = (this and 2) != 0

fun Int.isShiftPressed(): Boolean = (this and 1) != 0

fun Int.isMetaPressed(): Boolean = (this and 0x10000) != 0
