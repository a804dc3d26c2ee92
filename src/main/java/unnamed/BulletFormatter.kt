package unnamed

/**
 * Prefixes each description with a bullet, so that descriptions read as a bulleted list.
 */
private object BulletFormatter :
  Function1<String, CharSequence> {

  /**
   * Prefixes the description with •
   */
  override operator fun invoke(description: String) = "• $description"
}
