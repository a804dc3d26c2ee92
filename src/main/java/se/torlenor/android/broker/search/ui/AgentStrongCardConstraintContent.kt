/*
 * Composes the body of a broker search card inside a ConstraintLayout scope: a header box with the
 * broker name on the strong background colour, an avatar box drawn above its siblings, and a
 * bottom box whose row holds a column of three sales counts. Each child is a layout node that is
 * created on the first composition and reused afterwards, and it receives its measure policy,
 * composition locals, key hash and modifier in the same order every time. The constraint blocks
 * for the three references live in remembered slots. After all nodes are closed, a remembered side
 * effect built from the scope, start, end and channel is scheduled.
 */
package se.torlenor.android.broker.search.ui

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.SingletonAsyncImagePainterKt
import kotlin.jvm.internal.Lambda
import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.components.avatar.NestAvatarKt
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.ImageKt
import unnamed.ContentSource
import unnamed.DelegatedState
import unnamed.LayoutChannel
import unnamed.ModifierZIndexKt
import unnamed.NodeUpdater
import unnamed.StringResources
import unnamed.ValueHolder
import unnamed.WeightScope

/**
 * Content lambda taking a Composer and a change mask. The broker values are vals, so one instance
 * always shows the same name, image and counts, and showing other values takes a new instance.
 * contentTracker and compositionSource are written during composition; start, end and channel only
 * feed the side effect at the end.
 */
class AgentStrongCardConstraintContent(
    private val contentTracker: DelegatedState,
    private val compositionSource: ValueHolder,
    private val scope: ConstraintLayoutScope,
    private val channel: LayoutChannel,
    private val start: DelegatedState,
    private val end: DelegatedState,
    private val brokerName: String?,
    private val brokerImage: String?,
    private val brokerAreaSales: Int,
    private val brokerTotalSales: Int,
    private val brokerActiveSales: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of the mask equal 2 and the composer allows skipping.
        // For example, changed = 2 skips and keeps the existing nodes, while changed = 3 or 0 runs
        // the whole body.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The event started here is ended at the bottom under the same check, so tracing calls
        // come in pairs.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
        }
        // Writing the state marks it changed, so a measure pass that read it, as
        // AgentStrongCardMeasurePolicy does with its contentTracker, runs again after this content
        // recomposes.
        contentTracker.value = Unit
        // Only an Unknown source is moved to Content; any other value already set is left as it
        // is.
        if (compositionSource.value == ContentSource.Unknown) {
            compositionSource.value = ContentSource.Content
        }
        // The scope is reset before its references are created, so every composition starts
        // handing them out from the same state and the references match the ones from the previous
        // pass.
        scope.reset()
        // The group opened here is closed by endReplaceGroup only after the last endNode, so every
        // node started inside it must also be ended inside it.
        composer.startReplaceGroup(-104633363)
        // The three references are broker for the header, image for the avatar and bottom for the
        // statistics; the bottom constraint below is built from broker.
        val (broker, image, bottom) = scope.createRefs()
        val baseModifier = Modifier

        // Header: broker name
        var brokerConstraint = composer.rememberedValue()
        // Remembered slots are read in call order, so the remember calls in this method must keep
        // the same order on every pass. Composer.Empty means the slot is being filled for the
        // first time, so this constant constraint block is stored once and reused afterwards.
        if (brokerConstraint === Composer.Empty) {
            brokerConstraint = TopToParentBottomConstraintAlt.INSTANCE
            composer.updateRememberedValue(brokerConstraint)
        }
        // constrainAs ties the broker reference and its constraint block to the modifier; the cast
        // is needed because the slot returns an untyped value.
        val broker2 = with(scope) { baseModifier.constrainAs(broker, brokerConstraint as ConstrainScope.() -> Unit) }
        val alignments = Alignment.Companion
        // Box policy with alignments.o() and no propagation of minimum constraints; the cached
        // policy avoids building a new object on each pass.
        val brokerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.o(), false)
        // The composite key hash identifies this position in the composition and is pushed onto
        // the node below.
        val brokerBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val brokerBoxLocalMap = composer.currentCompositionLocalMap
        // Composed modifiers are resolved against this composer before the result is set on the
        // node.
        val brokerBoxModifier = ComposedModifierKt.materialize(composer, broker2)
        val nodeCompanion = ComposeUiNode.Companion
        val brokerBoxFactory = nodeCompanion.Constructor
        // With no applier, invalidApplier throws, so a node is never started without one.
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        // While inserting, a new node is built from the constructor; otherwise useNode takes the
        // node already at this position, which only works if children keep the same order across
        // passes.
        if (composer.inserting) {
            composer.createNode(brokerBoxFactory)
        } else {
            composer.useNode()
        }
        // Properties are applied in a fixed order: measure policy, composition locals, key hash, a
        // reconcile with nodeCompanion.a(), and the modifier last.
        val brokerBoxUpdater = NodeUpdater.create(composer)
        NodeUpdater.update(brokerBoxUpdater, brokerBoxPolicy, nodeCompanion.SetMeasurePolicy)
        NodeUpdater.update(brokerBoxUpdater, brokerBoxLocalMap, nodeCompanion.SetResolvedCompositionLocals)
        NodeUpdater.update(brokerBoxUpdater, brokerBoxKeyHash, nodeCompanion.SetCompositeKeyHash)
        NodeUpdater.reconcile(brokerBoxUpdater, nodeCompanion.a())
        NodeUpdater.update(brokerBoxUpdater, brokerBoxModifier, nodeCompanion.SetModifier)
        // The header row spans the full width and is painted with the theme's strong background
        // colour, which is read from the composer on each pass.
        val fillWidth = SizeKt.`fillMaxWidth$default`(baseModifier, 0.0f, 1, null)
        val theme = NestTheme
        val themeStable = NestTheme.`$stable`
        val background = BackgroundKt.`background_bw27NRU$default`(fillWidth, theme.getColors(composer, themeStable).background.strong, null, 2, null)
        val arrangement = Arrangement
        val brokerRowPolicy = RowKt.rowMeasurePolicy(arrangement.start, alignments.l(), composer, 0)
        val brokerRowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val brokerRowLocalMap = composer.currentCompositionLocalMap
        val brokerRowModifier = ComposedModifierKt.materialize(composer, background)
        val brokerRowFactory = nodeCompanion.Constructor
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(brokerRowFactory)
        } else {
            composer.useNode()
        }
        val brokerRowUpdater = NodeUpdater.create(composer)
        NodeUpdater.update(brokerRowUpdater, brokerRowPolicy, nodeCompanion.SetMeasurePolicy)
        NodeUpdater.update(brokerRowUpdater, brokerRowLocalMap, nodeCompanion.SetResolvedCompositionLocals)
        NodeUpdater.update(brokerRowUpdater, brokerRowKeyHash, nodeCompanion.SetCompositeKeyHash)
        NodeUpdater.reconcile(brokerRowUpdater, nodeCompanion.a())
        NodeUpdater.update(brokerRowUpdater, brokerRowModifier, nodeCompanion.SetModifier)
        val rowScope = RowScopeInstance
        // A null name becomes an empty Text instead of the Text being left out.
        val text = brokerName ?: ""
        // Padding wraps the width fraction, so the fraction applies to what remains after padding.
        // For example, in a 400 px row with spaceMedium at 16 px, 400 - 16 - 16 = 368 and 368 ×
        // 0.7 ≈ 258 px are left for the name.
        val fillMaxWidth2 = SizeKt.fillMaxWidth(
            PaddingKt.padding_qDBjuR0(
                baseModifier,
                theme.getSize(composer, themeStable).spaceMedium,
                theme.getSize(composer, themeStable).spaceMedium,
                theme.getSize(composer, themeStable).spaceMedium,
                theme.getSize(composer, themeStable).spaceSmall
            ),
            0.7f
        )
        val nameStyle = theme.getTypography(composer, themeStable).bodyMedium
        TextKt.Text_Nvy7gAk(
            text, fillMaxWidth2, theme.getColors(composer, themeStable).foreground.text, null, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 131064
        )
        // Ends the row first and then the header box, in reverse order of how they were started.
        composer.endNode()
        composer.endNode()

        // Avatar
        val zIndex = ModifierZIndexKt.zIndex(baseModifier, 3.0f)
        var avatarConstraint = composer.rememberedValue()
        if (avatarConstraint === Composer.Empty) {
            avatarConstraint = AgentStrongCardAvatarConstraint.INSTANCE
            composer.updateRememberedValue(avatarConstraint)
        }
        val image2 = with(scope) { zIndex.constrainAs(image, avatarConstraint as ConstrainScope.() -> Unit) }
        val imageBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.o(), false)
        val imageBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val imageBoxLocalMap = composer.currentCompositionLocalMap
        val imageBoxModifier = ComposedModifierKt.materialize(composer, image2)
        val imageBoxFactory = nodeCompanion.Constructor
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(imageBoxFactory)
        } else {
            composer.useNode()
        }
        val imageBoxUpdater = NodeUpdater.create(composer)
        NodeUpdater.update(imageBoxUpdater, imageBoxPolicy, nodeCompanion.SetMeasurePolicy)
        NodeUpdater.update(imageBoxUpdater, imageBoxLocalMap, nodeCompanion.SetResolvedCompositionLocals)
        NodeUpdater.update(imageBoxUpdater, imageBoxKeyHash, nodeCompanion.SetCompositeKeyHash)
        NodeUpdater.reconcile(imageBoxUpdater, nodeCompanion.a())
        NodeUpdater.update(imageBoxUpdater, imageBoxModifier, nodeCompanion.SetModifier)
        // Coil shows the loading painter while the image loads, the error painter if the load
        // fails and the fallback painter when the URL is null; here the error and fallback
        // painters come from the same helper.
        val fallbackImage = ImageKt.fallbackAvatarImagePainter(composer, 0)
        val loadingImage = ImageKt.fallbackAvatarImageLoading(composer, 0)
        val errorImage = ImageKt.fallbackAvatarImagePainter(composer, 0)
        val imageUrl = brokerImage
        val painterStable = Painter.`$stable`
        // The avatar is drawn at AvatarSize.XtraLarge with the painter remembered for brokerImage,
        // so a new URL yields a new painter.
        NestAvatarKt.NestAvatar(
            SingletonAsyncImagePainterKt.rememberAsyncImagePainter_MqR_F_0(
                imageUrl, loadingImage, errorImage, fallbackImage, null, null, null, null, 0, composer,
                (painterStable shl 3) or (painterStable shl 6) or (painterStable shl 9), 496
            ),
            AvatarSize.XtraLarge, null, null, false, null, composer, 48, 60
        )
        // Ends the avatar box; the avatar has only this one node level.
        composer.endNode()

        // Sales statistics
        val argumentChanged = composer.changed(broker)
        var bottomConstraint = composer.rememberedValue()
        if (argumentChanged || bottomConstraint === Composer.Empty) {
            // The constraint block is built from the broker reference, so it is rebuilt whenever
            // that reference changes rather than being stored only once.
            bottomConstraint = RefTopConstraintAlt(broker)
            composer.updateRememberedValue(bottomConstraint)
        }
        val bottom2 = with(scope) { baseModifier.constrainAs(bottom, bottomConstraint as ConstrainScope.() -> Unit) }
        val bottomBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.o(), false)
        val bottomBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val bottomBoxLocalMap = composer.currentCompositionLocalMap
        val bottomBoxModifier = ComposedModifierKt.materialize(composer, bottom2)
        val bottomBoxFactory = nodeCompanion.Constructor
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(bottomBoxFactory)
        } else {
            composer.useNode()
        }
        val bottomBoxUpdater = NodeUpdater.create(composer)
        NodeUpdater.update(bottomBoxUpdater, bottomBoxPolicy, nodeCompanion.SetMeasurePolicy)
        NodeUpdater.update(bottomBoxUpdater, bottomBoxLocalMap, nodeCompanion.SetResolvedCompositionLocals)
        NodeUpdater.update(bottomBoxUpdater, bottomBoxKeyHash, nodeCompanion.SetCompositeKeyHash)
        NodeUpdater.reconcile(bottomBoxUpdater, nodeCompanion.a())
        NodeUpdater.update(bottomBoxUpdater, bottomBoxModifier, nodeCompanion.SetModifier)
        // The statistics row spans the full width with spaceSmall padding on every side.
        val modifier = PaddingKt.padding_3ABfNKs(
            SizeKt.`fillMaxWidth$default`(baseModifier, 0.0f, 1, null),
            theme.getSize(composer, themeStable).spaceSmall
        )
        val bottomRowPolicy = RowKt.rowMeasurePolicy(arrangement.start, alignments.l(), composer, 0)
        val bottomRowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val bottomRowLocalMap = composer.currentCompositionLocalMap
        val bottomRowModifier = ComposedModifierKt.materialize(composer, modifier)
        val bottomRowFactory = nodeCompanion.Constructor
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(bottomRowFactory)
        } else {
            composer.useNode()
        }
        val bottomRowUpdater = NodeUpdater.create(composer)
        NodeUpdater.update(bottomRowUpdater, bottomRowPolicy, nodeCompanion.SetMeasurePolicy)
        NodeUpdater.update(bottomRowUpdater, bottomRowLocalMap, nodeCompanion.SetResolvedCompositionLocals)
        NodeUpdater.update(bottomRowUpdater, bottomRowKeyHash, nodeCompanion.SetCompositeKeyHash)
        NodeUpdater.reconcile(bottomRowUpdater, nodeCompanion.a())
        NodeUpdater.update(bottomRowUpdater, bottomRowModifier, nodeCompanion.SetModifier)
        // The column is weighted with fill set to false, so it may measure narrower than its share
        // of the row, and is then wrapped to its content width using alignments.k().
        val columnModifier = SizeKt.`wrapContentWidth$default`(
            WeightScope.weight(rowScope, baseModifier, 0.7f, false, 2, null),
            alignments.k(),
            false,
            2,
            null
        )
        // The column stacks the three counts from the top and aligns them horizontally with
        // alignments.k().
        val columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.top, alignments.k(), composer, 0)
        val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap
        val materializedColumnModifier = ComposedModifierKt.materialize(composer, columnModifier)
        val columnFactory = nodeCompanion.Constructor
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = NodeUpdater.create(composer)
        NodeUpdater.update(columnUpdater, columnPolicy, nodeCompanion.SetMeasurePolicy)
        NodeUpdater.update(columnUpdater, columnLocalMap, nodeCompanion.SetResolvedCompositionLocals)
        NodeUpdater.update(columnUpdater, columnKeyHash, nodeCompanion.SetCompositeKeyHash)
        NodeUpdater.reconcile(columnUpdater, nodeCompanion.a())
        NodeUpdater.update(columnUpdater, materializedColumnModifier, nodeCompanion.SetModifier)
        // Each count is shown with toString before it is combined with its resource text; for
        // example, brokerAreaSales = 12 gives "12" and a count of 0 still shows "0".
        val soldInArea = spannableStringForBrokerSearchCards(
            StringResources_androidKt.stringResource(StringResources.broker_search_sold_in_area, composer, 0),
            brokerAreaSales.toString()
        )
        // f becomes the top padding, and spaceSmall is also used as the start padding.
        val f = theme.getSize(composer, themeStable).spaceSmall
        val soldInAreaModifier = SizeKt.`wrapContentWidth$default`(
            PaddingKt.`padding_qDBjuR0$default`(baseModifier, theme.getSize(composer, themeStable).spaceSmall, f, 0.0f, 0.0f, 12, null),
            null,
            false,
            3,
            null
        )
        val soldInAreaStyle = theme.getTypography(composer, themeStable).bodySmall
        // All three counts share bodySmall type, the secondary foreground colour and start and top
        // padding of spaceSmall.
        TextKt.Text_Z58ophY(
            soldInArea, soldInAreaModifier, theme.getColors(composer, themeStable).foreground.secondary, null, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, soldInAreaStyle, composer, 0, 0, 262136
        )
        // Same layout as the area count, using the total-sales text and brokerTotalSales.
        val soldTotal = spannableStringForBrokerSearchCards(
            StringResources_androidKt.stringResource(StringResources.broker_search_sold_total, composer, 0),
            brokerTotalSales.toString()
        )
        val f2 = theme.getSize(composer, themeStable).spaceSmall
        val soldTotalModifier = SizeKt.`wrapContentWidth$default`(
            PaddingKt.`padding_qDBjuR0$default`(baseModifier, theme.getSize(composer, themeStable).spaceSmall, f2, 0.0f, 0.0f, 12, null),
            null,
            false,
            3,
            null
        )
        val soldTotalStyle = theme.getTypography(composer, themeStable).bodySmall
        TextKt.Text_Z58ophY(
            soldTotal, soldTotalModifier, theme.getColors(composer, themeStable).foreground.secondary, null, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, soldTotalStyle, composer, 0, 0, 262136
        )
        // Same layout again for the active-sales text and brokerActiveSales.
        val activeSales = spannableStringForBrokerSearchCards(
            StringResources_androidKt.stringResource(StringResources.broker_search_active_sales, composer, 0),
            brokerActiveSales.toString()
        )
        val f3 = theme.getSize(composer, themeStable).spaceSmall
        val activeSalesModifier = SizeKt.`wrapContentWidth$default`(
            PaddingKt.`padding_qDBjuR0$default`(baseModifier, theme.getSize(composer, themeStable).spaceSmall, f3, 0.0f, 0.0f, 12, null),
            null,
            false,
            3,
            null
        )
        val activeSalesStyle = theme.getTypography(composer, themeStable).bodySmall
        TextKt.Text_Z58ophY(
            activeSales, activeSalesModifier, theme.getColors(composer, themeStable).foreground.secondary, null, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, activeSalesStyle, composer, 0, 0, 262136
        )
        // Ends the column, the row and the bottom box, in that order, which balances the three
        // nodes started for the statistics.
        composer.endNode()
        composer.endNode()
        composer.endNode()
        // Closes the replace group; the side-effect slot below lives outside it.
        composer.endReplaceGroup()

        // The checks are joined with or, not ||, so both changedInstance calls always run and use
        // their slots. The effect is rebuilt only when the scope or channel instance differs.
        val argumentChanged0 = composer.changedInstance(scope) or composer.changedInstance(channel)
        var sideEffect = composer.rememberedValue()
        if (argumentChanged0 || sideEffect === Composer.Empty) {
            sideEffect = AgentStrongCardSideEffect(scope, start, end, channel)
            composer.updateRememberedValue(sideEffect)
        }
        // SideEffect runs the remembered block after the composition has been applied, not while
        // this body is composing.
        EffectsKt.SideEffect(sideEffect as () -> Unit, composer, 0)
        // Closes the trace event started at the top of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
