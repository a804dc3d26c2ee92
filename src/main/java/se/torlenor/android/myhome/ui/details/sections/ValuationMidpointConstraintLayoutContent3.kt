/*
 * Emits the children of a motion layout for one valuation range: the low price, a midpoint line,
 * the median with its currency, a second line and the high price. Each of the five is a column
 * node tagged with a layout id, so the surrounding layout can position it by that id. The untyped
 * three-argument invoke casts its arguments and calls the typed invoke. Each child follows one
 * sequence: build a measure policy, read the key hash and local map, create or reuse a node, push
 * those values into it, emit its content, then end the node.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.e
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope

import se.torlenor.android.domain.dtos.ValuationRange
import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.ComposableFunction3
import unnamed.ContentType2
import unnamed.Lambda
import unnamed.MutableStateFlowHolder
import unnamed.NodeUpdater
import unnamed.TagUtils
import unnamed.Unit
import unnamed.ValueHolder11

// Content of the valuation layout: low price, two midpoint lines, the median and the high price,
// each in its own column tagged with a layout id.
public class ValuationMidpointConstraintLayoutContent3(
    private val contentTracker: MutableStateFlowHolder,
    private val invalidationStrategy: InvalidationStrategy,
    private val compositionSource: ValueHolder11<ContentType2>,
    private val changed: Int,
    private val range: ValuationRange,
) : Lambda(3), ComposableFunction3<Any?, Any?, Any?, Any?> {
  /**
   * dirty is only forwarded to the trace start and does not steer anything below.
   */
  public fun invoke(scope: MotionLayoutScope, composer: Composer, dirty: Int) {
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(284503157, dirty, -1,
          "androidx.constraintlayout.compose.MotionLayout.<anonymous> (MotionLayout.kt:154)")
    }
    // Every run of this body sets the tracker to Unit before any child is emitted.
    contentTracker.setValue(Unit.INSTANCE)
    // The source moves from Unknown to Content only when d() returns null and the source still
    // holds Unknown; a source holding Content or any other value is left as it is.
    if (invalidationStrategy.d() == null) {
      if (compositionSource.getValue() === ContentType2.Unknown) {
        compositionSource.setValue(ContentType2.Content)
      }
    }
    // Both replace groups wrap every child and are closed by the two endReplaceGroup calls at the
    // end, so adding a child or an early exit must keep that pairing.
    composer.startReplaceGroup(-2075780874)
    composer.startReplaceGroup(-1595134967)
    val baseModifier = Modifier
    // The tag "low" has to match the id that the layout's constraints refer to, or this column is
    // not positioned by them.
    val lowModifier = TagUtils.layoutId(baseModifier, "low")
    val arrangement = Arrangement
    val top = arrangement.Top
    val alignment = Alignment.Companion
    val lowPolicy = ColumnKt.columnMeasurePolicy(top, alignment.k(), composer, 0)
    // The key hash is read just before the node starts, so it reflects this child's position in
    // the composition.
    val lowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
    val lowLocals = composer.currentCompositionLocalMap
    val lowMaterialized = e.e(composer, lowModifier)
    val nodeCompanion = ComposeUiNode.Companion
    val lowFactory = nodeCompanion.b()
    // Node work cannot go ahead without an applier, so a missing one fails before any node is
    // started.
    if (composer.applier == null) {
      ComposablesKt.invalidApplier()
    }
    composer.startReusableNode()
    // On first composition a fresh node is built from the factory; on recomposition the node
    // already at this position is reused.
    if (composer.inserting) {
      composer.createNode(lowFactory)
    } else {
      composer.useNode()
    }
    // The values gathered above are applied to the current node here, before its content is
    // emitted; every child repeats this same order.
    val lowUpdater = NodeUpdater.from(composer)
    NodeUpdater.set(lowUpdater, lowPolicy, nodeCompanion.d())
    NodeUpdater.set(lowUpdater, lowLocals, nodeCompanion.f())
    NodeUpdater.set(lowUpdater, lowHash, nodeCompanion.c())
    NodeUpdater.update(lowUpdater, nodeCompanion.a())
    NodeUpdater.set(lowUpdater, lowMaterialized, nodeCompanion.e())
    val columnScope = ColumnScopeInstance
    // The low and high prices are formatted with their currency in one string, while the median
    // shows its amount and currency as two separate texts.
    val lowText = ValuationMidpointKt.formatPriceString(range.low.amount, range.low.currency)
    val theme = NestTheme
    // The same stable flags go to every theme lookup below.
    val stableFlags = NestTheme.`$stable`
    val lowStyle = theme.getTypography(composer, stableFlags).label
    // Only the text, colour and style are supplied; the final mask 131066 marks every other
    // parameter as defaulted, with bits 0 and 2 clear for the text and colour. Supplying another
    // argument means clearing its bit.
    TextKt.Text_Nvy7gAk(lowText, null, theme.getColors(composer, stableFlags).text.primary, null, 0L, null, null, null,
        0L, null, null, 0L, 0, false, 0, 0, null, lowStyle, composer, 0, 0, 131066)
    // Closes the low column; each startReusableNode needs exactly one endNode.
    composer.endNode()

    // The line column has the layout id first, then a single linePadding from the theme.
    val lowLineModifier = PaddingKt.padding_3ABfNKs(TagUtils.layoutId(baseModifier, "low_midpoint_line"),
        theme.getSize(composer, stableFlags).linePadding)
    val lowLinePolicy = ColumnKt.columnMeasurePolicy(arrangement.Top, alignment.k(), composer, 0)
    val lowLineHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
    val lowLineLocals = composer.currentCompositionLocalMap
    val lowLineMaterialized = e.e(composer, lowLineModifier)
    val lowLineFactory = nodeCompanion.b()
    if (composer.applier == null) {
      ComposablesKt.invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(lowLineFactory)
    } else {
      composer.useNode()
    }
    val lowLineUpdater = NodeUpdater.from(composer)
    NodeUpdater.set(lowLineUpdater, lowLinePolicy, nodeCompanion.d())
    NodeUpdater.set(lowLineUpdater, lowLineLocals, nodeCompanion.f())
    NodeUpdater.set(lowLineUpdater, lowLineHash, nodeCompanion.c())
    NodeUpdater.update(lowLineUpdater, nodeCompanion.a())
    NodeUpdater.set(lowLineUpdater, lowLineMaterialized, nodeCompanion.e())
    // MidpointLine is the only content of this column; the high side repeats it further down.
    ValuationMidpointKt.MidpointLine(composer, 0)
    composer.endNode()

    // The median column holds a nested row, so two endNode calls follow its content.
    val medianModifier = TagUtils.layoutId(baseModifier, "median")
    val medianPolicy = ColumnKt.columnMeasurePolicy(arrangement.Top, alignment.k(), composer, 0)
    val medianHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
    val medianLocals = composer.currentCompositionLocalMap
    val medianMaterialized = e.e(composer, medianModifier)
    val medianFactory = nodeCompanion.b()
    if (composer.applier == null) {
      ComposablesKt.invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(medianFactory)
    } else {
      composer.useNode()
    }
    val medianUpdater = NodeUpdater.from(composer)
    NodeUpdater.set(medianUpdater, medianPolicy, nodeCompanion.d())
    NodeUpdater.set(medianUpdater, medianLocals, nodeCompanion.f())
    NodeUpdater.set(medianUpdater, medianHash, nodeCompanion.c())
    NodeUpdater.update(medianUpdater, nodeCompanion.a())
    NodeUpdater.set(medianUpdater, medianMaterialized, nodeCompanion.e())
    // Row holding the median value and its unit side by side
    val rowAlignment = alignment.i()
    // Arrangement.Center keeps the amount and its unit together in the middle of the row.
    val rowPolicy = RowKt.rowMeasurePolicy(arrangement.Center, rowAlignment, composer, 54)
    val rowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
    val rowLocals = composer.currentCompositionLocalMap
    // The row gets the bare modifier with no layout id, because it sits inside the tagged median
    // column and not directly in the layout.
    val rowMaterialized = e.e(composer, baseModifier)
    val rowFactory = nodeCompanion.b()
    if (composer.applier == null) {
      ComposablesKt.invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(rowFactory)
    } else {
      composer.useNode()
    }
    val rowUpdater = NodeUpdater.from(composer)
    NodeUpdater.set(rowUpdater, rowPolicy, nodeCompanion.d())
    NodeUpdater.set(rowUpdater, rowLocals, nodeCompanion.f())
    NodeUpdater.set(rowUpdater, rowHash, nodeCompanion.c())
    NodeUpdater.update(rowUpdater, nodeCompanion.a())
    NodeUpdater.set(rowUpdater, rowMaterialized, nodeCompanion.e())
    val rowScope = RowScopeInstance
    val medianText = range.median.amount
    val medianStyle = theme.getTypography(composer, stableFlags).headline
    TextKt.Text_Nvy7gAk(medianText, null, theme.getColors(composer, stableFlags).text.primary, null, 0L, null, null,
        null, 0L, null, null, 0L, 0, false, 0, 0, null, medianStyle, composer, 0, 0, 131066)
    // Only the start side gets labelSpacing, which parts the unit from the amount; mask 14 sets
    // bits 1 to 3, so top, end and bottom take their defaults.
    val unitModifier = PaddingKt.`padding_qDBjuR0$default`(baseModifier, theme.getSize(composer, stableFlags).labelSpacing,
        0.0f, 0.0f, 0.0f, 14, null)
    val medianUnit = range.median.currency
    val unitStyle = theme.getTypography(composer, stableFlags).label
    // Mask 131064 is 131066 with bit 1 cleared, because this call supplies a modifier.
    TextKt.Text_Nvy7gAk(medianUnit, unitModifier, theme.getColors(composer, stableFlags).text.primary, null, 0L, null,
        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitStyle, composer, 0, 0, 131064)
    // The first endNode closes the row and the second closes the median column.
    composer.endNode()
    composer.endNode()

    // Mirrors the low midpoint line but carries the high-side tag.
    val highLineModifier = PaddingKt.padding_3ABfNKs(TagUtils.layoutId(baseModifier, "high_midpoint_line"),
        theme.getSize(composer, stableFlags).linePadding)
    val highLinePolicy = ColumnKt.columnMeasurePolicy(arrangement.Top, alignment.k(), composer, 0)
    val highLineHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
    val highLineLocals = composer.currentCompositionLocalMap
    val highLineMaterialized = e.e(composer, highLineModifier)
    val highLineFactory = nodeCompanion.b()
    if (composer.applier == null) {
      ComposablesKt.invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(highLineFactory)
    } else {
      composer.useNode()
    }
    val highLineUpdater = NodeUpdater.from(composer)
    NodeUpdater.set(highLineUpdater, highLinePolicy, nodeCompanion.d())
    NodeUpdater.set(highLineUpdater, highLineLocals, nodeCompanion.f())
    NodeUpdater.set(highLineUpdater, highLineHash, nodeCompanion.c())
    NodeUpdater.update(highLineUpdater, nodeCompanion.a())
    NodeUpdater.set(highLineUpdater, highLineMaterialized, nodeCompanion.e())
    ValuationMidpointKt.MidpointLine(composer, 0)
    composer.endNode()

    val highModifier = TagUtils.layoutId(baseModifier, "high")
    val highPolicy = ColumnKt.columnMeasurePolicy(arrangement.Top, alignment.k(), composer, 0)
    val highHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
    val highLocals = composer.currentCompositionLocalMap
    val highMaterialized = e.e(composer, highModifier)
    val highFactory = nodeCompanion.b()
    if (composer.applier == null) {
      ComposablesKt.invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(highFactory)
    } else {
      composer.useNode()
    }
    val highUpdater = NodeUpdater.from(composer)
    NodeUpdater.set(highUpdater, highPolicy, nodeCompanion.d())
    NodeUpdater.set(highUpdater, highLocals, nodeCompanion.f())
    NodeUpdater.set(highUpdater, highHash, nodeCompanion.c())
    NodeUpdater.update(highUpdater, nodeCompanion.a())
    NodeUpdater.set(highUpdater, highMaterialized, nodeCompanion.e())
    // The high price is aligned right. Its mask 130042 is 131066 minus 1024, which clears bit 10
    // so that the alignment argument is used.
    val highText = ValuationMidpointKt.formatPriceString(range.high.amount, range.high.currency)
    val highStyle = theme.getTypography(composer, stableFlags).label
    TextKt.Text_Nvy7gAk(highText, null, theme.getColors(composer, stableFlags).text.primary, null, 0L, null, null, null,
        0L, null, TextAlign.h(TextAlign.Companion.getRight_e0LSkKk()), 0L, 0, false, 0, 0, null, highStyle, composer, 0,
        0, 130042)
    composer.endNode()
    // Closes the two replace groups opened before the first child, the inner one first.
    composer.endReplaceGroup()
    composer.endReplaceGroup()
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd()
    }
  }

  /**
   * Callers holding this as an untyped three-argument function land here. A ClassCastException is
   * thrown if the arguments are not a MotionLayoutScope, a Composer and a Number.
   */
  override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
    invoke(scope as MotionLayoutScope, composer as Composer, (flags as Number).toInt())
    return Unit.INSTANCE
  }
}
