package unnamed

/**
 * Registers and unregisters listeners for picture-in-picture mode changes.
 */
interface PictureInPictureListenerRegistry {
  fun addOnPictureInPictureModeChangedListener(listener: ValueConsumer<PictureInPictureModeChange>)
  /**
   * Pair each add with a remove of the same listener so it stops receiving mode changes.
   */
  fun removeOnPictureInPictureModeChangedListener(listener: ValueConsumer<PictureInPictureModeChange>)
}
