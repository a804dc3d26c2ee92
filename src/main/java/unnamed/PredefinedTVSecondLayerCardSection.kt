/*
 * Groups SectionEntry items under a name; toString prints both fields.
 */
package unnamed

data class PredefinedTVSecondLayerCardSection(
  val name: String,
  val entries: List<SectionEntry>,
) {
  override fun toString(): String = "PredefinedTVSecondLayerCardSection(name=$name, entries=$entries)"
}
