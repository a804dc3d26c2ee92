package unnamed

/**
 * A signal with a fixed message that carries no other data.
 */
class AnchoredDragFinished : MessageSignal("Anchored drag finished")
