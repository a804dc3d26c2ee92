/*
 * Holds a visibility flag and feature names; EMPTY is visible with no features.
 */
package unnamed

data class PreReleaseInfo(
  val isInvisible: Boolean,
  val poisoningFeatures: List<String> = emptyList(),
) {
  companion object {
    val EMPTY = PreReleaseInfo(isInvisible = false)
  }
}
