package unnamed

object PaletteKeys {
  /**
   * These keys are created once, when PaletteKeys is first accessed.
   */
  val background: PaletteKey = Palette.newKey()
  val foreground: PaletteKey = Palette.newKey()

  // Created as a child of the foreground key
  val pressed: PaletteKey = Palette.childKey(foreground)

}
