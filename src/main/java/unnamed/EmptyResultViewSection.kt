/*
 * A ResultListItem that carries one no-argument callback; data class equality compares that
 * callback.
 */
package unnamed

public data class EmptyResultViewSection(
  public val onOpenSearchFilterClicked: Function0<Unit>
) : ResultListItem
