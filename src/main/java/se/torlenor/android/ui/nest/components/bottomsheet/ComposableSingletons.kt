/*
 * Builds a fixed set of composable lambdas once, when the object is first used, and keeps each in
 * its own field so every caller shares one instance. The no-argument lambdas that emit UI either
 * build NestBottomSheet examples around an expanded SheetState or lay out a column holding two
 * NestBottomSheetHeading calls. The PaddingValues lambdas fill the sheets' footer and content
 * slots with a NestButton or with Text_Nvy7gAk paragraphs, while several lambdas of both shapes
 * emit nothing. Every body reads currentComposer, asks shouldExecute, opens a trace section when
 * tracing runs, emits its content and closes the section, or otherwise calls skipToGroupEnd.
 * Close, click, dismiss and threshold callbacks live in the composer's remembered slots, so they
 * keep their identity across recompositions as long as the slots are read in the same order each
 * time.
 */
package se.torlenor.android.ui.nest.components.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.size_3ABfNKs
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text_Nvy7gAk
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import se.torlenor.android.R
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * UNCHECKED_CAST covers the casts of each composableLambdaInstance result and each remembered
 * value to function types. On the JVM those casts check only the raw Function type, not its
 * generic parameters.
 */
@Suppress("ktlint", "ktlint:standard:class-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$NestBottomSheetKt` {

    /**
     * Takes no slot argument, and when run it emits no UI nodes, only the optional trace markers.
     */
    internal val `lambda$-1690217721`: Function2<Composer, Int, Unit>

    internal val `lambda$-1027979177`: Function2<Composer, Int, Unit>

    /**
     * Content slot that does not read its PaddingValues and emits the same long paragraph twice.
     * NestBottomSheet receives it as its last argument in the first sheet example.
     */
    internal val `lambda$-107299276`: Function3<PaddingValues, Composer, Int, Unit>

    /**
     * PaddingValues slot whose body emits nothing besides optional trace markers.
     */
    internal val `lambda$-455538078`: Function3<PaddingValues, Composer, Int, Unit>

    internal val `lambda$-1222719092`: Function3<PaddingValues, Composer, Int, Unit>

    internal val `lambda$621735570`: Function3<PaddingValues, Composer, Int, Unit>

    /**
     * Column that stacks an image heading with a tag-less heading below it, separated by a themed
     * spacer.
     */
    internal val `lambda$1655300213`: Function2<Composer, Int, Unit>

    /**
     * Same column shape as the field above, but the first heading carries an illustration and a
     * promoted tag.
     */
    internal val `lambda$-208124296`: Function2<Composer, Int, Unit>

    /**
     * Footer slot holding one NestButton, used by the first sheet example.
     */
    internal val `lambda$106948359`: Function3<PaddingValues, Composer, Int, Unit>

    internal val `lambda$-828444804`: Function3<PaddingValues, Composer, Int, Unit>

    /**
     * First sheet example: an expanded sheet with a tag, the button footer and the
     * double-paragraph content.
     */
    internal val `lambda$-107003856`: Function2<Composer, Int, Unit>

    /**
     * Footer slot identical in body to the one used by the first sheet, kept as a separate
     * instance for the second sheet.
     */
    internal val `lambda$740830030`: Function3<PaddingValues, Composer, Int, Unit>

    internal val `lambda$410937601`: Function3<PaddingValues, Composer, Int, Unit>

    /**
     * Second sheet example, with a footer but no tag.
     */
    internal val `lambda$621860229`: Function2<Composer, Int, Unit>

    /**
     * Content slot that styles its paragraph with the theme's body typography and body text
     * colour.
     */
    internal val `lambda$-1300561120`: Function3<PaddingValues, Composer, Int, Unit>

    /**
     * Third sheet example, with neither footer nor tag.
     */
    internal val `lambda$-959544156`: Function2<Composer, Int, Unit>

    internal val `lambda$-2068381903`: Function2<Composer, Int, Unit>

    /**
     * Assigns each field exactly once. The integer passed to composableLambdaInstance equals the
     * number in the field's name. Fields that a body refers to, such as footer and content slots,
     * are read only when that body runs, not while init is still assigning them.
     */
    init {
        `lambda$-1690217721` = composableLambdaInstance(-1690217721, false) @Composable {
            val composer = currentComposer
            // Fixed at 0, so (0 and 3) is 0, which is not 2, and the first shouldExecute argument
            // is always true. The second argument, changed and 1, is always 0.
            val changed = 0
            // The body emits only when shouldExecute returns true. Otherwise the else branch
            // leaves the group's earlier output in place.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // traceEventStart and traceEventEnd are each guarded by isTraceInProgress, so a
                // trace section is opened and closed only while tracing runs.
                if (isTraceInProgress()) {
                    traceEventStart(-1690217721, changed, -1, "se.torlenor.android.ui.nest.components.bottomsheet.ComposableSingletons\$NestBottomSheetKt.lambda\$-1690217721.<anonymous> (NestBottomSheet.kt:367)")
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reached only when shouldExecute returns false. The composer moves past this
                // group without re-emitting its content.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        `lambda$-1027979177` = composableLambdaInstance(-1027979177, false) @Composable {
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    // The string passed here is only a trace label. It has no effect on what the
                    // lambda emits.
                    traceEventStart(-1027979177, changed, -1, "se.torlenor.android.ui.nest.components.bottomsheet.ComposableSingletons\$NestBottomSheetKt.lambda\$-1027979177.<anonymous> (NestBottomSheet.kt:154)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        // The PaddingValues argument is never read, so the text is laid out without that inset.
        `lambda$-107299276` = composableLambdaInstance(-107299276, false) @Composable { _padding: PaddingValues ->
            val composer = currentComposer
            val changed = 0
            // For the three-parameter shape the mask is 0x11: (0 and 0x11) is 0, which is not 16,
            // so the first shouldExecute argument is again true.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-107299276, changed, -1, "se.torlenor.android.ui.nest.components.bottomsheet.ComposableSingletons\$NestBottomSheetKt.lambda\$-107299276.<anonymous> (NestBottomSheet.kt:627)")
                }
                // Passes the paragraph with every other argument left at null, 0L, 0 or false. The
                // one exception is the last argument, which is given null as the text style.
                Text_Nvy7gAk(
                    "Etiam congue nunc quis dolor gravida pellentesque. Pellentesque id metus ac ex fermentum rhoncus. Fusce rhoncus pulvinar iaculis. Donec tristique arcu sed iaculis efficitur. Morbi elementum pellentesque mi, non blandit magna faucibus eget. Orci varius natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus.",
                    null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null)
                // Emits the same string a second time. It is composed after the first call, so it
                // follows it in the enclosing layout.
                Text_Nvy7gAk(
                    "Etiam congue nunc quis dolor gravida pellentesque. Pellentesque id metus ac ex fermentum rhoncus. Fusce rhoncus pulvinar iaculis. Donec tristique arcu sed iaculis efficitur. Morbi elementum pellentesque mi, non blandit magna faucibus eget. Orci varius natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus.",
                    null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<PaddingValues, Composer, Int, Unit>

        // Empty PaddingValues slot. Its body only pairs the trace calls.
        `lambda$-455538078` = composableLambdaInstance(-455538078, false) @Composable { _padding: PaddingValues ->
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-455538078, changed, -1, "se.torlenor.android.ui.nest.components.bottomsheet.ComposableSingletons\$NestBottomSheetKt.lambda\$-455538078.<anonymous> (NestBottomSheet.kt:155)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<PaddingValues, Composer, Int, Unit>

        // Another empty PaddingValues slot, a separate instance from the ones around it with the
        // same body.
        `lambda$-1222719092` = composableLambdaInstance(-1222719092, false) @Composable { _padding: PaddingValues ->
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1222719092, changed, -1, "se.torlenor.android.ui.nest.components.bottomsheet.ComposableSingletons\$NestBottomSheetKt.lambda\$-1222719092.<anonymous> (NestBottomSheet.kt:305)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<PaddingValues, Composer, Int, Unit>

        // Empty PaddingValues slot. It has the same body as the two above but its own key.
        `lambda$621735570` = composableLambdaInstance(621735570, false) @Composable { _padding: PaddingValues ->
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(621735570, changed, -1, "se.torlenor.android.ui.nest.components.bottomsheet.ComposableSingletons\$NestBottomSheetKt.lambda\$621735570.<anonymous> (NestBottomSheet.kt:368)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<PaddingValues, Composer, Int, Unit>

        // Emits one layout node by hand and composes two headings inside it, so the headings
        // become that node's children.
        `lambda$1655300213` = composableLambdaInstance(1655300213, false) @Composable {
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1655300213, changed, -1, "se.torlenor.android.ui.nest.components.bottomsheet.ComposableSingletons\$NestBottomSheetKt.lambda\$1655300213.<anonymous> (NestBottomSheet.kt:553)")
                }
                // Uses the bare Modifier companion. The same value goes to materializeModifier,
                // both headings and the spacer.
                val modifier = Modifier
                // Arrangement.Top with Alignment.Start stacks the children from the top, each
                // aligned to the start edge.
                val measurePolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start)
                // The current composite key hash is stored on the node further down through
                // SetCompositeKeyHash.
                val compositeKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                // Resolves the modifier against the composer before it is written to the node
                // through SetModifier.
                val materialized = materializeModifier(composer, modifier)
                val companion = ComposeUiNode.Companion
                val factory: () -> ComposeUiNode = companion.Constructor
                // Emitting a node needs an applier. When none is present, invalidApplier is called
                // before any node work.
                if (composer.applier == null) {
                    invalidApplier()
                }
                // Opens the node group. Everything composed until endNode is emitted as children
                // of this node.
                composer.startReusableNode()
                // On first composition a new node is created from the factory. Later compositions
                // reuse the node already at this position through useNode.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The Updater writes the measure policy, composition locals, key hash and modifier
                // onto the node in that order.
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, companion.SetMeasurePolicy)
                updater.set(localMap, companion.SetResolvedCompositionLocals)
                updater.set(compositeKeyHash, companion.SetCompositeKeyHash)
                updater.i(companion.a())
                updater.set(materialized, companion.SetModifier)
                val columnScope = ColumnScopeInstance
                // The first read at this slot returns Composer.Empty, so an empty lambda is
                // stored. Later compositions read the same instance back and skip the store.
                var onClose = composer.rememberedValue()
                if (onClose === Composer.Empty) {
                    onClose = { }
                    composer.updateRememberedValue(onClose)
                }
                // The image artwork comes from the theme's headingIllustration, invoked with the
                // composer and cast to Painter. No tag is passed, only the fixed test tag.
                NestBottomSheetHeading(
                    modifier, "Title text", "Subtitle text", onClose as () -> Unit,
                    Artwork.Image(NestTheme.getIllustrations(composer, 6).headingIllustration.invoke(composer, 0) as Painter),
                    null, "test_tag", composer, (Painter.`$stable` shl 12) or 0x180db6,
                    32
                )
                // Puts the theme's standard size between the two headings. The size is read from
                // NestTheme on each run.
                Spacer(size_3ABfNKs(modifier, NestTheme.getSize(composer, 6).standard))
                // A second remembered slot. Slots are matched by position, so this read must keep
                // coming after the one above.
                var secondOnClose = composer.rememberedValue()
                if (secondOnClose === Composer.Empty) {
                    secondOnClose = { }
                    composer.updateRememberedValue(secondOnClose)
                }
                // Same title and subtitle, but null artwork and null tag. The heading is composed
                // with only its text and the close callback.
                NestBottomSheetHeading(
                    modifier, "Title text", "Subtitle text", secondOnClose as () -> Unit, null, null,
                    "test_tag")
                // Closes the node opened by startReusableNode. Both headings and the spacer stay
                // its children.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        // Builds the same column structure as the lambda above. The node handling from
        // startReusableNode to endNode is repeated step for step.
        `lambda$-208124296` = composableLambdaInstance(-208124296, false) @Composable {
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-208124296, changed, -1, "se.torlenor.android.ui.nest.components.bottomsheet.ComposableSingletons\$NestBottomSheetKt.lambda\$-208124296.<anonymous> (NestBottomSheet.kt:580)")
                }
                val modifier = Modifier
                val measurePolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start)
                val compositeKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = materializeModifier(composer, modifier)
                val companion = ComposeUiNode.Companion
                val factory: () -> ComposeUiNode = companion.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, companion.SetMeasurePolicy)
                updater.set(localMap, companion.SetResolvedCompositionLocals)
                updater.set(compositeKeyHash, companion.SetCompositeKeyHash)
                updater.i(companion.a())
                updater.set(materialized, companion.SetModifier)
                val columnScope = ColumnScopeInstance
                var onClose = composer.rememberedValue()
                if (onClose === Composer.Empty) {
                    onClose = { }
                    composer.updateRememberedValue(onClose)
                }
                // Uses Artwork.Illustration with a drawable loaded through painterResource, plus a
                // PROMOTED tag reading New!.
                NestBottomSheetHeading(
                    modifier, "Title text", "Subtitle text", onClose as () -> Unit,
                    Artwork.Illustration(painterResource(R.drawable.find_homes_in_english)),
                    NestDisplayTagParams("New!", style = NestDisplayTagParams.TagStyle.PROMOTED),
                    "test_tag", composer, (Painter.`$stable` shl 12) or 0x180db6, 0
                )
                // Same themed standard spacer between the two headings.
                Spacer(size_3ABfNKs(modifier, NestTheme.getSize(composer, 6).standard))
                var secondOnClose = composer.rememberedValue()
                if (secondOnClose === Composer.Empty) {
                    secondOnClose = { }
                    composer.updateRememberedValue(secondOnClose)
                }
                // The lower heading again has no artwork and no tag, so only the upper heading
                // differs from the previous column.
                NestBottomSheetHeading(
                    modifier, "Title text", "Subtitle text", secondOnClose as () -> Unit, null, null,
                    "test_tag")
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        // Footer content for the first sheet. The PaddingValues argument is not read.
        `lambda$106948359` = composableLambdaInstance(106948359, false) @Composable { _padding: PaddingValues ->
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(106948359, changed, -1, "se.torlenor.android.ui.nest.components.bottomsheet.ComposableSingletons\$NestBottomSheetKt.lambda\$106948359.<anonymous> (NestBottomSheet.kt:631)")
                }
                // Remembers an empty click handler, so NestButton receives the same lambda
                // instance on each recomposition.
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = { }
                    composer.updateRememberedValue(onClick)
                }
                // Only the label and the click handler are set. Every other argument is null or
                // false.
                NestButton(
                    null, "Example sticky footer", false, false, null, null, null, null, onClick as () -> Unit)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<PaddingValues, Composer, Int, Unit>

        // Empty PaddingValues slot. It emits nothing besides optional trace markers.
        `lambda$-828444804` = composableLambdaInstance(-828444804, false) @Composable { _padding: PaddingValues ->
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-828444804, changed, -1, "se.torlenor.android.ui.nest.components.bottomsheet.ComposableSingletons\$NestBottomSheetKt.lambda\$-828444804.<anonymous> (NestBottomSheet.kt:97)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<PaddingValues, Composer, Int, Unit>

        `lambda$-107003856` = composableLambdaInstance(-107003856, false) @Composable {
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-107003856, changed, -1, "se.torlenor.android.ui.nest.components.bottomsheet.ComposableSingletons\$NestBottomSheetKt.lambda\$-107003856.<anonymous> (NestBottomSheet.kt:611)")
                }
                // The sheet state is created with Expanded as its starting value.
                val sheetValue = SheetValue.Expanded
                // Both threshold lambdas return 0.01f. Each is remembered in its own slot, in a
                // fixed order.
                var positionalThreshold = composer.rememberedValue()
                if (positionalThreshold === Composer.Empty) {
                    positionalThreshold = { 0.01f }
                    composer.updateRememberedValue(positionalThreshold)
                }
                var velocityThreshold = composer.rememberedValue()
                if (velocityThreshold === Composer.Empty) {
                    velocityThreshold = { 0.01f }
                    composer.updateRememberedValue(velocityThreshold)
                }
                // Builds the SheetState from the leading false, the two remembered threshold
                // lambdas and the Expanded value.
                val sheetState = SheetState(
                    false,
                    positionalThreshold as () -> Float,
                    velocityThreshold as () -> Float,
                    sheetValue
                )
                // This tag reads New, whereas the heading column above uses New!. Both use the
                // PROMOTED style.
                val tag = NestDisplayTagParams("New", style = NestDisplayTagParams.TagStyle.PROMOTED)
                // Reads the footer field while the body runs. By then init has already assigned
                // every field.
                val footer = `lambda$106948359`
                var onDismiss = composer.rememberedValue()
                if (onDismiss === Composer.Empty) {
                    onDismiss = { }
                    composer.updateRememberedValue(onDismiss)
                }
                // This is the only sheet example that passes true as the first argument and a
                // non-null tag. Its content slot emits the paragraph twice.
                NestBottomSheet(
                    true, sheetState, "Example title", "My subtitle", null, footer, tag, false,
                    onDismiss as () -> Unit, null, null, `lambda$-107299276`)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        // Footer for the second sheet. It has the same button as the first footer but its own key
        // and instance.
        `lambda$740830030` = composableLambdaInstance(740830030, false) @Composable { _padding: PaddingValues ->
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(740830030, changed, -1, "se.torlenor.android.ui.nest.components.bottomsheet.ComposableSingletons\$NestBottomSheetKt.lambda\$740830030.<anonymous> (NestBottomSheet.kt:656)")
                }
                // Remembered click handler, stored once on first composition and then read back
                // from the same slot.
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = { }
                    composer.updateRememberedValue(onClick)
                }
                // The same label and click handler as the other footer button.
                NestButton(
                    null, "Example sticky footer", false, false, null, null, null, null, onClick as () -> Unit)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<PaddingValues, Composer, Int, Unit>

        // Content slot for the second sheet. It emits the paragraph once, with no theme styling.
        `lambda$410937601` = composableLambdaInstance(410937601, false) @Composable { _padding: PaddingValues ->
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(410937601, changed, -1, "se.torlenor.android.ui.nest.components.bottomsheet.ComposableSingletons\$NestBottomSheetKt.lambda\$410937601.<anonymous> (NestBottomSheet.kt:653)")
                }
                Text_Nvy7gAk(
                    "Etiam congue nunc quis dolor gravida pellentesque. Pellentesque id metus ac ex fermentum rhoncus. Fusce rhoncus pulvinar iaculis. Donec tristique arcu sed iaculis efficitur. Morbi elementum pellentesque mi, non blandit magna faucibus eget. Orci varius natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus.",
                    null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<PaddingValues, Composer, Int, Unit>

        // Second sheet example: the same thresholds and Expanded start as the first, but with
        // false as the first argument and no tag.
        `lambda$621860229` = composableLambdaInstance(621860229, false) @Composable {
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(621860229, changed, -1, "se.torlenor.android.ui.nest.components.bottomsheet.ComposableSingletons\$NestBottomSheetKt.lambda\$621860229.<anonymous> (NestBottomSheet.kt:641)")
                }
                // The starting value is again Expanded, and the threshold lambdas below also
                // return 0.01f.
                val sheetValue = SheetValue.Expanded
                var positionalThreshold = composer.rememberedValue()
                if (positionalThreshold === Composer.Empty) {
                    positionalThreshold = { 0.01f }
                    composer.updateRememberedValue(positionalThreshold)
                }
                var velocityThreshold = composer.rememberedValue()
                if (velocityThreshold === Composer.Empty) {
                    velocityThreshold = { 0.01f }
                    composer.updateRememberedValue(velocityThreshold)
                }
                val sheetState = SheetState(
                    false,
                    positionalThreshold as () -> Float,
                    velocityThreshold as () -> Float,
                    sheetValue
                )
                // Uses the second footer instance rather than sharing the one from the first
                // sheet.
                val footer = `lambda$740830030`
                var onDismiss = composer.rememberedValue()
                if (onDismiss === Composer.Empty) {
                    onDismiss = { }
                    composer.updateRememberedValue(onDismiss)
                }
                // The null in the tag position leaves the sheet without a tag. The footer and
                // content slots both come from fields of this object.
                NestBottomSheet(
                    false, sheetState, "Example title", "My subtitle", null, footer, null, false,
                    onDismiss as () -> Unit, null, null, `lambda$410937601`)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        // Content for the third sheet. It is the only text here that takes its colour and style
        // from NestTheme.
        `lambda$-1300561120` = composableLambdaInstance(-1300561120, false) @Composable { _padding: PaddingValues ->
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1300561120, changed, -1, "se.torlenor.android.ui.nest.components.bottomsheet.ComposableSingletons\$NestBottomSheetKt.lambda\$-1300561120.<anonymous> (NestBottomSheet.kt:678)")
                }
                val theme = NestTheme
                // Reads the body style from the theme's typography. It is passed as the last
                // Text_Nvy7gAk argument.
                val textStyle: TextStyle = theme.getTypography(composer, 6).body
                // The third argument is the theme's body text colour. It takes the place of the 0L
                // that the unstyled text calls pass there.
                Text_Nvy7gAk(
                    "Etiam congue nunc quis dolor gravida pellentesque. Pellentesque id metus ac ex fermentum rhoncus. Fusce rhoncus pulvinar iaculis. Donec tristique arcu sed iaculis efficitur. Morbi elementum pellentesque mi, non blandit magna faucibus eget. Orci varius natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus.",
                    null, theme.getColors(composer, 6).text.body, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, textStyle)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<PaddingValues, Composer, Int, Unit>

        // Third sheet example: an expanded state with null for both the footer and the tag,
        // leaving only the themed content slot.
        `lambda$-959544156` = composableLambdaInstance(-959544156, false) @Composable {
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-959544156, changed, -1, "se.torlenor.android.ui.nest.components.bottomsheet.ComposableSingletons\$NestBottomSheetKt.lambda\$-959544156.<anonymous> (NestBottomSheet.kt:666)")
                }
                // Same Expanded start and 0.01f thresholds as the other two sheet examples.
                val sheetValue = SheetValue.Expanded
                var positionalThreshold = composer.rememberedValue()
                if (positionalThreshold === Composer.Empty) {
                    positionalThreshold = { 0.01f }
                    composer.updateRememberedValue(positionalThreshold)
                }
                var velocityThreshold = composer.rememberedValue()
                if (velocityThreshold === Composer.Empty) {
                    velocityThreshold = { 0.01f }
                    composer.updateRememberedValue(velocityThreshold)
                }
                val sheetState = SheetState(
                    false,
                    positionalThreshold as () -> Float,
                    velocityThreshold as () -> Float,
                    sheetValue
                )
                // The remembered dismiss handler is read after the two threshold slots, keeping
                // the slot order the same on each composition.
                var onDismiss = composer.rememberedValue()
                if (onDismiss === Composer.Empty) {
                    onDismiss = { }
                    composer.updateRememberedValue(onDismiss)
                }
                // Passes the themed paragraph lambda as content. Both footer and tag positions are
                // null.
                NestBottomSheet(
                    false, sheetState, "Example title", "My subtitle", null, null, null, false,
                    onDismiss as () -> Unit, null, null, `lambda$-1300561120`)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        // An empty no-argument lambda. It only pairs the trace calls when tracing runs.
        `lambda$-2068381903` = composableLambdaInstance(-2068381903, false) @Composable {
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-2068381903, changed, -1, "se.torlenor.android.ui.nest.components.bottomsheet.ComposableSingletons\$NestBottomSheetKt.lambda\$-2068381903.<anonymous> (NestBottomSheet.kt:96)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
    }
}
