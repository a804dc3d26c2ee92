/*
 * Builds a Box with 10 dp padding by emitting its layout node directly through the Composer, then
 * places a CardTitle inside it. The steps run in a fixed order: open the replaceable groups,
 * create or reuse the node, then set the measure policy, composition locals and key hash. After
 * that it materializes the modifier, emits the child, and finally closes the node and the groups
 * in reverse order. The skip check, tracing and null-composer behaviour match the other
 * two-argument lambdas here.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

internal object SoldObjectsCountTitleContent :
    (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        if ((p2 and 11) != 2 || !p1!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    246915058,
                    p2,
                    -1,
                    "se.torlenor.android.common_compose.components.broker.ComposableSingletons\$BrokerStatisticsKt.lambda-9.<anonymous> (BrokerStatistics.kt:607)"
                )
            }
            // Padded box layout emitted inline: node creation, measure policy and locals setup
            val modifier = Modifier.padding(all = Dp(10f))
            // Every group opened from here must be closed in reverse order at the end; a missing
            // or misordered end leaves the composition unbalanced.
            p1!!.startReplaceableGroup(733328855)
            // The measure policy is remembered for TopStart alignment, so it is not rebuilt on
            // every recomposition with the same inputs.
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, p1, 0)
            p1.startReplaceableGroup(-1323940314)
            // The key hash is captured before the node is opened so it can be compared with the
            // remembered value further down.
            val currentCompositeKeyHash = getCurrentCompositeKeyHash(p1, 0)
            val currentCompositionLocalMap = p1.currentCompositionLocalMap
            val nodeCompanion = ComposeUiNode.Companion
            val nodeConstructor = nodeCompanion.a()
            val materializer = modifierMaterializerOf(modifier)
            // Guard before emitting: an applier that is not an Applier reaches invalidApplier
            // instead of creating a node.
            if (p1.applier !is Applier<*>) {
                invalidApplier()
            }
            p1.startReusableNode()
            // On first composition a new node is built from nodeConstructor; on recomposition the
            // existing node is reused and only updated.
            if (p1.inserting) {
                p1.createNode(nodeConstructor)
            } else {
                p1.useNode()
            }
            val updater = Updater<ComposeUiNode>(p1)
            updater.f(measurePolicy, nodeCompanion.e())
            updater.f(currentCompositionLocalMap, nodeCompanion.g())
            val setCompositeKeyHash = nodeCompanion.b()
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so a reused node whose hash is unchanged skips the apply call.
            if (p1.inserting || p1.rememberedValue() != currentCompositeKeyHash) {
                p1.updateRememberedValue(currentCompositeKeyHash)
                p1.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            // The modifier is materialized after the node's properties are set and before any
            // child is emitted into the node.
            materializer(SkippableUpdater(p1), p1, 0)
            p1.startReplaceableGroup(2058660585)
            // The BoxScopeInstance receiver is not used, so CardTitle gets no box-scope modifiers
            // and sits at the TopStart of the padded box.
            BoxScopeInstance.let {
                CardTitle("Antal s\u00e5lda objekt", "", p1, 54)
            }
            // Closes in reverse of opening: the content group, then the node, then the key-hash
            // group, then the outer layout group.
            p1.endReplaceableGroup()
            p1.endNode()
            p1.endReplaceableGroup()
            p1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
