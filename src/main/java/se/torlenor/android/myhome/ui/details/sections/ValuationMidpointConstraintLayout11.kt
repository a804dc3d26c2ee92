/*
 * Emits the labelled children of a motion layout: a low label, a line, a median label, a second
 * line and a high label, each a column node with its own tag. Every child follows the same
 * sequence: start node, create or reuse, five updater writes, optional text, end node. All five
 * sit inside two replace groups that must close in reverse order. Before emitting, it writes to a
 * shared tracker and may switch the composition source from Unknown to Content.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.ContentType2
import unnamed.DelegatedState
import unnamed.StringResources9
import unnamed.TagUtils
import unnamed.Updater
import unnamed.ValueHolder11

/**
 * Content lambda that the motion layout invokes with its scope, composer and change flags; the
 * constructor values are kept across every recomposition.
 */
class ValuationMidpointConstraintLayout11(
    private val contentTracker: DelegatedState<Unit>,
    private val invalidationStrategy: InvalidationStrategy,
    private val compositionSource: ValueHolder11<ContentType2>,
    private val outerChanged: Int,
) : Function3<MotionLayoutScope, Composer, Int, Unit> {
    override fun invoke(
        MotionLayoutScope: MotionLayoutScope,
        composer: Composer,
        changed: Int,
    ) {
        // Tracing calls run only while a trace is in progress, and the end call at the bottom is
        // guarded the same way.
        if (isTraceInProgress()) {
            traceEventStart(284503157, changed, -1, "androidx.constraintlayout.compose.MotionLayout.<anonymous> (MotionLayout.kt:154)")
        }
        // Assigns the shared tracker on every pass of this content.
        contentTracker.value = Unit
        // Content is marked only when the strategy's d() yields null and the source is still
        // Unknown; a source already set to another value is left as it is.
        if (invalidationStrategy.d() == null && compositionSource.getValue() == ContentType2.Unknown) {
            compositionSource.setValue(ContentType2.Content)
        }
        // These two groups are closed by the paired endReplaceGroup calls at the end, inner first,
        // and all five children sit inside them.
        composer.startReplaceGroup(-2075780874)
        composer.startReplaceGroup(-663364645)
        val nodeCompanion = ComposeUiNode.Companion

        // "low" label column
        val lowTagged = TagUtils.withTag(Modifier, "low")
        // Each child measures as a column with top arrangement, and the policy is computed again
        // on every pass from the composer.
        val lowPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.k(), composer, 0)
        // Hash of the composite key at this position, later stored on the node through the
        // updater.
        val lowHash = composer.compositeKeyHashCode.hashCode()
        val lowLocals = composer.currentCompositionLocalMap
        // Materializing resolves the tagged modifier against the current composer before it is
        // attached to the node.
        val lowModifier = composer.materializeModifier(lowTagged)
        val lowFactory = nodeCompanion.b()
        // invalidApplier is called if the composer's applier fails the Applier type check, before
        // any node work starts.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        // On first insertion a node is built from the factory; otherwise the existing node at this
        // position is reused. startReusableNode must be matched by endNode.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(lowFactory)
        } else {
            composer.useNode()
        }
        // The updater receives five values in a fixed order (policy, locals, key hash, the
        // single-argument call, then the modifier), each paired with a different companion member.
        val lowUpdater = Updater.d(composer)
        Updater.j(lowUpdater, lowPolicy, nodeCompanion.d())
        Updater.j(lowUpdater, lowLocals, nodeCompanion.f())
        Updater.j(lowUpdater, lowHash, nodeCompanion.c())
        Updater.i(lowUpdater, nodeCompanion.a())
        Updater.j(lowUpdater, lowModifier, nodeCompanion.e())
        // Composed between useNode and endNode, so the text becomes the child of the low column.
        Text(
            stringResource(StringResources9.my_home_low, composer, 0),
            style = NestTheme.getTypography(composer, NestTheme.stable).m(),
            color = NestTheme.getColors(composer, NestTheme.stable).d().t(),
        )
        // Closes the low node; any child content must already have been emitted.
        composer.endNode()

        // Line between "low" and the median
        val lowLineTagged = TagUtils.withTag(Modifier, "low_midpoint_line").padding(NestTheme.getSize(composer, NestTheme.stable).f())
        val lowLinePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.k(), composer, 0)
        val lowLineHash = composer.compositeKeyHashCode.hashCode()
        val lowLineLocals = composer.currentCompositionLocalMap
        val lowLineModifier = composer.materializeModifier(lowLineTagged)
        val lowLineFactory = nodeCompanion.b()
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(lowLineFactory)
        } else {
            composer.useNode()
        }
        val lowLineUpdater = Updater.d(composer)
        Updater.j(lowLineUpdater, lowLinePolicy, nodeCompanion.d())
        Updater.j(lowLineUpdater, lowLineLocals, nodeCompanion.f())
        Updater.j(lowLineUpdater, lowLineHash, nodeCompanion.c())
        Updater.i(lowLineUpdater, nodeCompanion.a())
        Updater.j(lowLineUpdater, lowLineModifier, nodeCompanion.e())
        composer.endNode()

        // "median" label column
        val medianTagged = TagUtils.withTag(Modifier, "median")
        val medianPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.k(), composer, 0)
        val medianHash = composer.compositeKeyHashCode.hashCode()
        val medianLocals = composer.currentCompositionLocalMap
        val medianModifier = composer.materializeModifier(medianTagged)
        val medianFactory = nodeCompanion.b()
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(medianFactory)
        } else {
            composer.useNode()
        }
        val medianUpdater = Updater.d(composer)
        Updater.j(medianUpdater, medianPolicy, nodeCompanion.d())
        Updater.j(medianUpdater, medianLocals, nodeCompanion.f())
        Updater.j(medianUpdater, medianHash, nodeCompanion.c())
        Updater.i(medianUpdater, nodeCompanion.a())
        Updater.j(medianUpdater, medianModifier, nodeCompanion.e())
        // Median text is centered, while the low text uses the default alignment.
        Text(
            stringResource(StringResources9.my_home_median, composer, 0),
            style = NestTheme.getTypography(composer, NestTheme.stable).m(),
            color = NestTheme.getColors(composer, NestTheme.stable).d().t(),
            textAlign = TextAlign.Center,
        )
        composer.endNode()

        // Line between the median and "high"
        val highLineTagged = TagUtils.withTag(Modifier, "high_midpoint_line").padding(NestTheme.getSize(composer, NestTheme.stable).f())
        val highLinePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.k(), composer, 0)
        val highLineHash = composer.compositeKeyHashCode.hashCode()
        val highLineLocals = composer.currentCompositionLocalMap
        val highLineModifier = composer.materializeModifier(highLineTagged)
        val highLineFactory = nodeCompanion.b()
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(highLineFactory)
        } else {
            composer.useNode()
        }
        val highLineUpdater = Updater.d(composer)
        Updater.j(highLineUpdater, highLinePolicy, nodeCompanion.d())
        Updater.j(highLineUpdater, highLineLocals, nodeCompanion.f())
        Updater.j(highLineUpdater, highLineHash, nodeCompanion.c())
        Updater.i(highLineUpdater, nodeCompanion.a())
        Updater.j(highLineUpdater, highLineModifier, nodeCompanion.e())
        composer.endNode()

        // "high" label column
        val highTagged = TagUtils.withTag(Modifier, "high")
        val highPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.k(), composer, 0)
        val highHash = composer.compositeKeyHashCode.hashCode()
        val highLocals = composer.currentCompositionLocalMap
        val highModifier = composer.materializeModifier(highTagged)
        val highFactory = nodeCompanion.b()
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(highFactory)
        } else {
            composer.useNode()
        }
        val highUpdater = Updater.d(composer)
        Updater.j(highUpdater, highPolicy, nodeCompanion.d())
        Updater.j(highUpdater, highLocals, nodeCompanion.f())
        Updater.j(highUpdater, highHash, nodeCompanion.c())
        Updater.i(highUpdater, nodeCompanion.a())
        Updater.j(highUpdater, highModifier, nodeCompanion.e())
        // Right alignment for the high label.
        Text(
            stringResource(StringResources9.my_home_high, composer, 0),
            style = NestTheme.getTypography(composer, NestTheme.stable).m(),
            color = NestTheme.getColors(composer, NestTheme.stable).d().t(),
            textAlign = TextAlign.Right,
        )
        composer.endNode()

        // Closes the inner group and then the outer one, in reverse of their opening.
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
