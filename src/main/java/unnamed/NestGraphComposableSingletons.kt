/*
 * Keeps composable lambdas that render one price graph at small, medium and large sizes, each
 * graph reading its matching heading property as the header when it composes.
 */
package unnamed

import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.components.chart.NestGraph
import se.torlenor.android.ui.nest.components.chart.NestGraphSize
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading

/**
 * Composable lambdas showing the price development graph in each size, each with its own heading.
 */
internal object NestGraphComposableSingletons {
  /**
   * The three heading lambdas hold identical text, so a wording change has to be made in each of
   * them.
   */
  var smallGraphHeading: @Composable () -> Unit = {
    NestSectionHeading(
        text = "Prisutveckling",
        trailingText = "Snittpriset för liknande försäljningar i Fålhagen de senaste 3 åren"
    )
  }
  /**
   * Because header reads the var when this lambda runs, reassigning smallGraphHeading changes this
   * graph's header without touching smallGraph.
   */
  var smallGraph: @Composable () -> Unit = {
    NestGraph(
        entries = NestGraphEntry.entries,
        size = NestGraphSize.Small,
        referenceLine = 59000.0f,
        valueLabel = "kr/m²",
        isDraggable = true,
        header = smallGraphHeading
    )
  }
  var mediumGraphHeading: @Composable () -> Unit = {
    NestSectionHeading(
        text = "Prisutveckling",
        trailingText = "Snittpriset för liknande försäljningar i Fålhagen de senaste 3 åren"
    )
  }
  /**
   * Same entries, reference line, label and dragging as the small graph; only the size and the
   * heading property differ.
   */
  var mediumGraph: @Composable () -> Unit = {
    NestGraph(
        entries = NestGraphEntry.entries,
        size = NestGraphSize.Medium,
        referenceLine = 59000.0f,
        valueLabel = "kr/m²",
        isDraggable = true,
        header = mediumGraphHeading
    )
  }
  var largeGraphHeading: @Composable () -> Unit = {
    NestSectionHeading(
        text = "Prisutveckling",
        trailingText = "Snittpriset för liknande försäljningar i Fålhagen de senaste 3 åren"
    )
  }
  /**
   * Large variant, built the same way as the other two.
   */
  var largeGraph: @Composable () -> Unit = {
    NestGraph(
        entries = NestGraphEntry.entries,
        size = NestGraphSize.Large,
        referenceLine = 59000.0f,
        valueLabel = "kr/m²",
        isDraggable = true,
        header = largeGraphHeading
    )
  }
}
