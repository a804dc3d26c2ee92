/*
 * Builds a broker card inside a ConstraintLayout: a header strip with the broker's name, an
 * avatar, and a block of three sales counts placed under the header. The class is a function of a
 * Composer and change flags, and the layout invokes it as its content on each composition. Each
 * run resets the shared ConstraintLayoutScope, creates three fresh references and emits three
 * constrained Box nodes. It then compares the scope's helper hash with the value read before the
 * reset, and schedules onHelpersChanged as a side effect when the hash moved. Constraint blocks
 * are kept in the composer's remembered slots so later passes read them back instead of building
 * them again.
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
import unnamed.FloatModifiers
import unnamed.MutableState
import unnamed.NodeUpdater
import unnamed.RowScopeDefaults
import se.torlenor.android.R.string as Strings
/**
 * Holds everything the content needs from creation on. contentTracker and scope are shared with
 * the enclosing layout, and onHelpersChanged is only called after composition when the helper hash
 * differs. The broker values are only read: brokerName and brokerImage may be null, and the three
 * counts are shown as their decimal text.
 */
class AgentStrongCardContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val brokerName: String?,
    private val brokerImage: String?,
    private val brokerAreaSales: Int,
    private val brokerTotalSales: Int,
    private val brokerActiveSales: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Emits the card's nodes into $composer. Every startReusableNode below is paired with an
     * endNode in nesting order, and startReplaceGroup is paired with endReplaceGroup. Removing,
     * adding or moving one of these leaves the composer's groups unbalanced for everything after
     * it.
     */
    public override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // For example, $changed 6 gives 6 and 3 = 2, so if the composer also allows skipping, the
        // previous nodes stay as they were and nothing below runs. Any other value of the low two
        // bits always runs the body.
        if ((`$changed` and 3) == 2 && `$composer`.getSkipping()) {
            `$composer`.skipToGroupEnd()
            return
        }
        // Tracing is only started when a trace is already in progress, and it is closed by the
        // matching traceEventEnd at the end of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1200550679, `$changed`, -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)")
        }
        // contentTracker is written on every run that gets past the skip check, and the write
        // happens before any child is emitted.
        contentTracker.setValue(Unit)
        // The helper hash has to be read before reset() clears the scope. The value is kept so it
        // can be compared with the hash after the children are rebuilt.
        val helpersHashCode: Int = scope.getHelpersHashCode()
        // Resetting before createRefs means this pass rebuilds the references and constraints from
        // scratch rather than adding to those of the previous pass.
        scope.reset()
        run {
            val scope: ConstraintLayoutScope = scope
            `$composer`.startReplaceGroup(-104633363)
            // Only the first three references are taken: component1 for the header, component2 for
            // the avatar and component3 for the sales block.
            val refs: ConstraintLayoutScope.ConstrainedLayoutReferences =
                scope.createRefs()
            val component1 = refs.component1()
            val component2 = refs.component2()
            val component3 = refs.component3()
            val theme = NestTheme.INSTANCE
            val themeStable = NestTheme.`$stable`
            val alignments = Alignment.Companion
            val arrangement = Arrangement.INSTANCE
            val nodeCompanion = ComposeUiNode.Companion

            // Header box holding the broker name row
            var headerConstrainBlock = `$composer`.rememberedValue()
            // rememberedValue returns Composer.Empty only while this slot has never been written.
            // On the first pass the header block is stored here, and later passes read the same
            // object back. The block pins the header's top to the parent's top and spans the
            // header from the parent's start to its end.
            if (headerConstrainBlock === Composer.Empty) {
                headerConstrainBlock = TopToParentBottomConstraint
                `$composer`.updateRememberedValue(headerConstrainBlock)
            }
            // The cast is needed because rememberedValue returns an untyped value. constrainAs
            // binds component1 and its block to a plain Modifier.
            @Suppress("UNCHECKED_CAST")
            val headerModifier = scope.constrainAs(Modifier, component1,
                headerConstrainBlock as (ConstrainScope) -> Unit)
            // The false argument means the Box does not pass its minimum constraints on to its
            // child.
            val headerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.o(), false)
            // The key hash, composition-local map and materialized modifier are gathered before
            // the node starts, so each one belongs to this position in the tree.
            val headerBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0).hashCode()
            val headerBoxLocalMap = `$composer`.getCurrentCompositionLocalMap()
            val headerBoxModifier = ComposedModifierKt.materializeModifier(`$composer`, headerModifier)
            val headerBoxConstructor = nodeCompanion.b()
            // Without an applier, emission stops through invalidApplier before any node is created
            // or reused.
            if (`$composer`.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            `$composer`.startReusableNode()
            // On first insertion a new node is built from the constructor. On recomposition the
            // node already at this position is reused and only updated through the updater.
            if (`$composer`.getInserting()) {
                `$composer`.createNode(headerBoxConstructor)
            } else {
                `$composer`.useNode()
            }
            // The updater writes the measure policy, local map and key hash, runs initialize, and
            // then applies the modifier. Every node in this method follows the same order.
            val headerBoxUpdater = NodeUpdater.of(`$composer`)
            NodeUpdater.set(headerBoxUpdater, headerBoxPolicy, nodeCompanion.d())
            NodeUpdater.set(headerBoxUpdater, headerBoxLocalMap, nodeCompanion.f())
            NodeUpdater.set(headerBoxUpdater, headerBoxKeyHash, nodeCompanion.c())
            NodeUpdater.initialize(headerBoxUpdater, nodeCompanion.a())
            NodeUpdater.set(headerBoxUpdater, headerBoxModifier, nodeCompanion.e())

            // The row fills the full width and is painted with the theme's header background
            // color.
            val headerRowModifier = BackgroundKt.`background_bw27NRU$default`(
                SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null),
                theme.getColors(`$composer`, themeStable).background().header(),
                null,
                2,
                null)
            val headerRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignments.l(), `$composer`, 0)
            val headerRowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0).hashCode()
            val headerRowLocalMap = `$composer`.getCurrentCompositionLocalMap()
            val materializedHeaderRowModifier = ComposedModifierKt.materializeModifier(`$composer`, headerRowModifier)
            val headerRowConstructor = nodeCompanion.b()
            if (`$composer`.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            `$composer`.startReusableNode()
            if (`$composer`.getInserting()) {
                `$composer`.createNode(headerRowConstructor)
            } else {
                `$composer`.useNode()
            }
            val headerRowUpdater = NodeUpdater.of(`$composer`)
            NodeUpdater.set(headerRowUpdater, headerRowPolicy, nodeCompanion.d())
            NodeUpdater.set(headerRowUpdater, headerRowLocalMap, nodeCompanion.f())
            NodeUpdater.set(headerRowUpdater, headerRowKeyHash, nodeCompanion.c())
            NodeUpdater.initialize(headerRowUpdater, nodeCompanion.a())
            NodeUpdater.set(headerRowUpdater, materializedHeaderRowModifier, nodeCompanion.e())
            // A null brokerName is shown as an empty string, so the header still lays out with its
            // padding.
            val brokerNameText = brokerName ?: ""
            // Padding is headerPadding at start, top and end, with contentPadding at the bottom.
            // Because the padding comes first, fillMaxWidth(0.7f) takes 70% of the width that
            // remains. For example, a 300 px row with 16 px start and end padding leaves 268 px,
            // and the name gets about 188 px of it.
            val brokerNameModifier = SizeKt.fillMaxWidth(PaddingKt.padding_qDBjuR0(Modifier,
                theme.getSize(`$composer`, themeStable).headerPadding(),
                theme.getSize(`$composer`, themeStable).headerPadding(),
                theme.getSize(`$composer`, themeStable).headerPadding(),
                theme.getSize(`$composer`, themeStable).contentPadding()),
                0.7f)
            val brokerNameStyle = theme.getTypography(`$composer`, themeStable).title()
            TextKt.Text_Nvy7gAk(brokerNameText, brokerNameModifier,
                theme.getColors(`$composer`, themeStable).text().onHeader(), null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, brokerNameStyle, `$composer`, 0, 0, 131064)
            // The first endNode closes the row and the second closes the header Box.
            `$composer`.endNode()
            `$composer`.endNode()

            // Avatar box
            val avatarModifier = FloatModifiers.apply(Modifier, 3.0f)
            // The avatar's constraint block is remembered in the same way as the header's. It is
            // bound to component2 on top of the modifier that FloatModifiers.apply returns for
            // 3.0f.
            var avatarConstrainBlock = `$composer`.rememberedValue()
            if (avatarConstrainBlock === Composer.Empty) {
                avatarConstrainBlock = `AgentCardKt$AgentStrongCard$2$1$1$3$1`.INSTANCE
                `$composer`.updateRememberedValue(avatarConstrainBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val constrainedAvatarModifier = scope.constrainAs(avatarModifier, component2,
                avatarConstrainBlock as (ConstrainScope) -> Unit)
            val avatarBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.o(), false)
            val avatarBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0).hashCode()
            val avatarBoxLocalMap = `$composer`.getCurrentCompositionLocalMap()
            val avatarBoxModifier = ComposedModifierKt.materializeModifier(`$composer`, constrainedAvatarModifier)
            val avatarBoxConstructor = nodeCompanion.b()
            if (`$composer`.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            `$composer`.startReusableNode()
            if (`$composer`.getInserting()) {
                `$composer`.createNode(avatarBoxConstructor)
            } else {
                `$composer`.useNode()
            }
            val avatarBoxUpdater = NodeUpdater.of(`$composer`)
            NodeUpdater.set(avatarBoxUpdater, avatarBoxPolicy, nodeCompanion.d())
            NodeUpdater.set(avatarBoxUpdater, avatarBoxLocalMap, nodeCompanion.f())
            NodeUpdater.set(avatarBoxUpdater, avatarBoxKeyHash, nodeCompanion.c())
            NodeUpdater.initialize(avatarBoxUpdater, nodeCompanion.a())
            NodeUpdater.set(avatarBoxUpdater, avatarBoxModifier, nodeCompanion.e())
            // Error and fallback both use fallbackAvatarImagePainter, so a failed load and a null
            // brokerImage show the same image. The loading painter is shown while the request is
            // running.
            val fallbackPainter = ImageKt.fallbackAvatarImagePainter(`$composer`, 0)
            val placeholderPainter = ImageKt.fallbackAvatarImageLoading(`$composer`, 0)
            val errorPainter = ImageKt.fallbackAvatarImagePainter(`$composer`, 0)
            val painterStable = Painter.`$stable`
            // Coil's rememberAsyncImagePainter loads brokerImage and switches between the three
            // painters by request state. NestAvatar draws the result at AvatarSize.XtraLarge.
            NestAvatarKt.NestAvatar(SingletonAsyncImagePainterKt.rememberAsyncImagePainter_MqR_F_0(brokerImage,
                placeholderPainter, errorPainter, fallbackPainter, null, null, null, null, 0, `$composer`,
                (painterStable shl 3) or (painterStable shl 6) or (painterStable shl 9), 496),
                AvatarSize.XtraLarge, null, null, false, null, `$composer`, 48, 60)
            // This closes the avatar Box. Any nodes that NestAvatar emits sit inside it.
            `$composer`.endNode()

            // Sales statistics box, placed below the header
            val headerChanged = `$composer`.changed(component1)
            var statsConstrainBlock = `$composer`.rememberedValue()
            if (headerChanged || statsConstrainBlock === Composer.Empty) {
                statsConstrainBlock = RefTopConstraint(component1)
                `$composer`.updateRememberedValue(statsConstrainBlock)
            }
            // The stats block is bound to component3 on a plain Modifier. The cast has the same
            // reason as for the header block.
            @Suppress("UNCHECKED_CAST")
            val statsModifier = scope.constrainAs(Modifier, component3,
                statsConstrainBlock as (ConstrainScope) -> Unit)
            val statsBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.o(), false)
            val statsBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0).hashCode()
            val statsBoxLocalMap = `$composer`.getCurrentCompositionLocalMap()
            val statsBoxModifier = ComposedModifierKt.materializeModifier(`$composer`, statsModifier)
            val statsBoxConstructor = nodeCompanion.b()
            if (`$composer`.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            `$composer`.startReusableNode()
            if (`$composer`.getInserting()) {
                `$composer`.createNode(statsBoxConstructor)
            } else {
                `$composer`.useNode()
            }
            val statsBoxUpdater = NodeUpdater.of(`$composer`)
            NodeUpdater.set(statsBoxUpdater, statsBoxPolicy, nodeCompanion.d())
            NodeUpdater.set(statsBoxUpdater, statsBoxLocalMap, nodeCompanion.f())
            NodeUpdater.set(statsBoxUpdater, statsBoxKeyHash, nodeCompanion.c())
            NodeUpdater.initialize(statsBoxUpdater, nodeCompanion.a())
            NodeUpdater.set(statsBoxUpdater, statsBoxModifier, nodeCompanion.e())

            // The row fills the width and is inset by contentPadding on all four sides.
            val statsRowModifier = PaddingKt.padding_3ABfNKs(SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null),
                theme.getSize(`$composer`, themeStable).contentPadding())
            val statsRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignments.l(), `$composer`, 0)
            val statsRowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0).hashCode()
            val statsRowLocalMap = `$composer`.getCurrentCompositionLocalMap()
            val materializedStatsRowModifier = ComposedModifierKt.materializeModifier(`$composer`, statsRowModifier)
            val statsRowConstructor = nodeCompanion.b()
            if (`$composer`.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            `$composer`.startReusableNode()
            if (`$composer`.getInserting()) {
                `$composer`.createNode(statsRowConstructor)
            } else {
                `$composer`.useNode()
            }
            val statsRowUpdater = NodeUpdater.of(`$composer`)
            NodeUpdater.set(statsRowUpdater, statsRowPolicy, nodeCompanion.d())
            NodeUpdater.set(statsRowUpdater, statsRowLocalMap, nodeCompanion.f())
            NodeUpdater.set(statsRowUpdater, statsRowKeyHash, nodeCompanion.c())
            NodeUpdater.initialize(statsRowUpdater, nodeCompanion.a())
            NodeUpdater.set(statsRowUpdater, materializedStatsRowModifier, nodeCompanion.e())

            // The column is the row's only weighted child, so a weight of 0.7 out of a total
            // weight of 0.7 offers it all of the row's width. Passing fill as false lets the
            // column measure narrower than that share.
            val statsColumnModifier = SizeKt.`wrapContentWidth$default`(
                RowScopeDefaults.weight(RowScopeInstance.INSTANCE, Modifier, 0.7f, false, 2, null), alignments.k(),
                false, 2, null)
            // The three texts stack top to bottom in call order: area sales, total sales, then
            // active sales.
            val statsColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.k(), `$composer`, 0)
            val statsColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0).hashCode()
            val statsColumnLocalMap = `$composer`.getCurrentCompositionLocalMap()
            val materializedStatsColumnModifier =
                ComposedModifierKt.materializeModifier(`$composer`, statsColumnModifier)
            val statsColumnConstructor = nodeCompanion.b()
            if (`$composer`.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            `$composer`.startReusableNode()
            if (`$composer`.getInserting()) {
                `$composer`.createNode(statsColumnConstructor)
            } else {
                `$composer`.useNode()
            }
            val statsColumnUpdater = NodeUpdater.of(`$composer`)
            NodeUpdater.set(statsColumnUpdater, statsColumnPolicy, nodeCompanion.d())
            NodeUpdater.set(statsColumnUpdater, statsColumnLocalMap, nodeCompanion.f())
            NodeUpdater.set(statsColumnUpdater, statsColumnKeyHash, nodeCompanion.c())
            NodeUpdater.initialize(statsColumnUpdater, nodeCompanion.a())
            NodeUpdater.set(statsColumnUpdater, materializedStatsColumnModifier, nodeCompanion.e())

            // The string resource for the label and the count's decimal text are passed to
            // spannableStringForBrokerSearchCards, which builds the text that is displayed. For
            // example, brokerAreaSales 5 is passed as "5".
            val areaSalesText = BrokerSearchComponentsKt.spannableStringForBrokerSearchCards(
                StringResources_androidKt.stringResource(Strings.broker_search_sold_in_area, `$composer`, 0),
                brokerAreaSales.toString())
            val areaSalesTop = theme.getSize(`$composer`, themeStable).contentPadding()
            // Each count line gets contentPadding at start and top and none at end or bottom, so
            // consecutive lines are separated by one contentPadding. wrapContentWidth lets each
            // line take only the width its text needs.
            val areaSalesModifier = SizeKt.`wrapContentWidth$default`(PaddingKt.`padding_qDBjuR0$default`(Modifier,
                theme.getSize(`$composer`, themeStable).contentPadding(), areaSalesTop, 0.0f, 0.0f, 12, null),
                null, false, 3, null)
            val areaSalesStyle = theme.getTypography(`$composer`, themeStable).body()
            TextKt.Text_Z58ophY(areaSalesText, areaSalesModifier,
                theme.getColors(`$composer`, themeStable).text().body(), null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, areaSalesStyle, `$composer`, 0, 0, 262136)

            // This is built the same way as the area line, using the total-sales label and
            // brokerTotalSales.
            val totalSalesText = BrokerSearchComponentsKt.spannableStringForBrokerSearchCards(
                StringResources_androidKt.stringResource(Strings.broker_search_sold_total, `$composer`, 0),
                brokerTotalSales.toString())
            val totalSalesTop = theme.getSize(`$composer`, themeStable).contentPadding()
            val totalSalesModifier = SizeKt.`wrapContentWidth$default`(PaddingKt.`padding_qDBjuR0$default`(Modifier,
                theme.getSize(`$composer`, themeStable).contentPadding(), totalSalesTop, 0.0f, 0.0f, 12, null),
                null, false, 3, null)
            val totalSalesStyle = theme.getTypography(`$composer`, themeStable).body()
            TextKt.Text_Z58ophY(totalSalesText, totalSalesModifier,
                theme.getColors(`$composer`, themeStable).text().body(), null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, totalSalesStyle, `$composer`, 0, 0, 262136)

            // This is built the same way again, using the active-sales label and
            // brokerActiveSales.
            val activeSalesText = BrokerSearchComponentsKt.spannableStringForBrokerSearchCards(
                StringResources_androidKt.stringResource(Strings.broker_search_active_sales, `$composer`, 0),
                brokerActiveSales.toString())
            val activeSalesTop = theme.getSize(`$composer`, themeStable).contentPadding()
            val activeSalesModifier = SizeKt.`wrapContentWidth$default`(PaddingKt.`padding_qDBjuR0$default`(Modifier,
                theme.getSize(`$composer`, themeStable).contentPadding(), activeSalesTop, 0.0f, 0.0f, 12, null),
                null, false, 3, null)
            val activeSalesStyle = theme.getTypography(`$composer`, themeStable).body()
            TextKt.Text_Z58ophY(activeSalesText, activeSalesModifier,
                theme.getColors(`$composer`, themeStable).text().body(), null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, activeSalesStyle, `$composer`, 0, 0, 262136)
            // These three endNode calls close the column, the row and the stats Box.
            // endReplaceGroup then closes the group opened before createRefs.
            `$composer`.endNode()
            `$composer`.endNode()
            `$composer`.endNode()
            `$composer`.endReplaceGroup()
        }
        // The hash is compared only after all three constrainAs calls. For example, if it read 41
        // before the reset and reads 41 again now, nothing is scheduled. SideEffect runs
        // onHelpersChanged after this composition is applied, not while the card is composing.
        if (scope.getHelpersHashCode() != helpersHashCode) {
            EffectsKt.SideEffect(onHelpersChanged, `$composer`, 6)
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
