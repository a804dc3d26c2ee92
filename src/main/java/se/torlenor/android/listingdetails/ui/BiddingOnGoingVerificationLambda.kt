/*
 * Emits a single row for a verified, ongoing bidding card: a 32dp verified-bidding icon, labelled
 * with the ongoing-bidding state string, followed by the card's body text. The row is built by
 * hand in a fixed order. Groups open, the layout node is created or reused, its measure policy,
 * locals and key hash are set, the modifier is materialized, the children are emitted, and
 * everything closes in reverse.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.m2_2
import androidx.compose.runtime.x1_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme

/**
 * Card content for an ongoing verified bidding: icon followed by the body text in one row.
 */
@Suppress("ktlint:standard:property-naming", "ktlint:standard:backing-property-naming")
internal object BiddingOnGoingVerificationLambda :
    Lambda<Unit>(3),
    (ColumnScope, Composer?, Int) -> Unit {
    @Composable
    override fun invoke(
        cardScope: ColumnScope,
        composer: Composer?,
        changed: Int,
    ) {
        // The row is skipped and its previous output kept only when the masked change flags equal
        // 16 and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-836211097, changed, -1, "se.torlenor.android.listingdetails.ui.ComposableSingletons\$BiddingKt.lambda-6.<anonymous> (Bidding.kt:269)")
            }

            val modifier = Modifier
            // The row is as tall as the largest maximum intrinsic height among its children, so
            // the icon and the text share one height.
            val modifier2 = SizeKt.fillMaxWidth(IntrinsicKt.height(modifier, IntrinsicSize.Max))
            val space_normal_D9Ej5fM = TorlenorSize.space_normal

            // The same space_normal value insets the row on every side and later spaces the text.
            val modifier3 = PaddingKt.padding_3ABfNKs(modifier2, space_normal_D9Ej5fM)
            val verticalAlignment = Alignment.CenterVertically

            val arrangementInstance = Arrangement
            val horizontalArrangement = arrangementInstance.start

            // Every group and node opened from here on must be closed in exactly reverse order at
            // the end. A mismatch would leave the composition's group structure unbalanced.
            composer!!.startReplaceableGroup(693286680)
            val rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            // The key hash and the local map are captured before the node exists, so they can be
            // written onto it below.
            val currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Companion
            val nodeFactory = factory.a()
            val materialize2 = LayoutKt.modifierMaterializerOf(modifier3)
            // Emitting a node needs an Applier. Without one, invalidApplier fails before any node
            // is touched.
            if (!(composer.applier is Applier<*>)) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // The first composition creates a new node from the factory. Recomposition reuses the
            // existing node.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val nodeComposer = m2_2.b(composer)

            m2_2.f(
                nodeComposer,
                rowMeasurePolicy,
                factory.e(),
            )

            m2_2.f(
                nodeComposer,
                currentCompositionLocalMap,
                factory.g(),
            )

            val keyHashSetter = factory.b()
            // The hash is stored and applied only on insertion or when it differs from the
            // remembered value. A recomposition with the same hash therefore writes nothing.
            if (nodeComposer.inserting ||
                nodeComposer.rememberedValue() != currentCompositeKeyHashCode
            ) {
                nodeComposer.updateRememberedValue(currentCompositeKeyHashCode)
                nodeComposer.apply(currentCompositeKeyHashCode, keyHashSetter)
            }

            // The padded, width-filling modifier is materialized for this node before any child is
            // emitted.
            materialize2.invoke(x1_2.a(x1_2.b(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)

            val painterResource = PainterResources_androidKt.painterResource(DrawableIds.ic_verified_bidding, composer, 0)

            val stringResource = StringResources_androidKt.stringResource(ResourceIds.state_label_property_ongoing_bidding, composer, 0)
            // The icon gets a fixed 32dp square, whatever the row's height.
            val size = SizeKt.size_3ABfNKs(modifier, Dp.constructor_impl(32.0f))

            val white = Color.Companion.g()
            IconKt.Icon_ww6aTOc_3(
                painterResource,
                stringResource,
                size,
                white,
                composer,
                3464,
                0,
            )

            // Reusing space_normal here makes the gap beside the text match the row's outer inset.
            val modifier4 = PaddingKt.padding_VpY3zN4(
                modifier,
                space_normal_D9Ej5fM,
            )

            val stringResource2 = StringResources_androidKt.stringResource(ResourceIds.bidding_card_body_ongoing_verified_bidding, composer, 0)

            val small = MaterialTheme.typography.bodyMedium

            val color = TorlenorTheme.colors.contentPrimary
            // Only the text, modifier, color and style are set. All other Text arguments are
            // passed as zero, null or false.
            TextKt.Text__4IGK_g_2(
                stringResource2,
                modifier4,
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                small,
                composer,
                0,
                0,
                65528,
            )
            // The four closes run innermost first: the content group, then the node, then the two
            // outer groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
