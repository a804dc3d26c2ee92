/*
 * Holds fixed composable lambdas that each draw one settings UI piece with hard-coded sample
 * arguments and no-op callbacks. Each lambda is built once through composableLambdaInstance with a
 * constant key. Each body takes the same path: it asks the composer whether it must run, and
 * brackets its work in trace start and end calls only while tracing is on. It then reads its
 * callback lambdas from remembered slots and calls the target composable. When the composer says
 * it may skip, the body jumps to the end of its group instead, and all state lives in the
 * composer's slot table.
 */
package se.torlenor.android.settings.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import se.torlenor.android.core.config.DisplayConfiguration
import se.torlenor.android.core.models.Language
import unnamed.SettingsDataState
import unnamed.SettingsSection

/**
 * Singleton composable lambdas of the settings screens.
 */
internal object ComposableSingletons {

    /**
     * Groups the lambda that draws the language screen with Swedish selected.
     */
    internal object LanguagesScreenKt {
        /**
         * The body runs only when shouldExecute allows it. With changed = 2, changed and 3 equals
         * 2, so the first argument is false and the composer may skip; with changed = 0 it is true
         * and the body runs. The key given to composableLambdaInstance is also passed to
         * traceEventStart, so trace events match this lambda.
         */
        @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:backing-property-naming")
        internal val `lambda$-1263153342`: (Composer, Int) -> Unit = composableLambdaInstance(-1263153342, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                // Start and end are both guarded by isTraceInProgress, so a trace event is never
                // opened without its matching close.
                if (isTraceInProgress()) {
                    traceEventStart(-1263153342, changed, -1, "se.torlenor.android.settings.settings.ComposableSingletons\$LanguagesScreenKt.lambda\$-1263153342.<anonymous> (LanguagesScreen.kt:102)")
                }
                // Lambdas are remembered so the same instances survive recomposition
                var onLanguageSelected = composer.rememberedValue()
                // On first composition the slot holds Composer.Empty, so a no-op is created and
                // stored; later passes read back that same object. Slots are read in call order,
                // so these remembered reads must keep their sequence.
                if (onLanguageSelected === Composer.Empty) {
                    onLanguageSelected = { _: Language -> }
                    composer.updateRememberedValue(onLanguageSelected)
                }
                var onNavigateBack = composer.rememberedValue()
                if (onNavigateBack === Composer.Empty) {
                    onNavigateBack = {}
                    composer.updateRememberedValue(onNavigateBack)
                }
                // rememberedValue returns an untyped value, so each callback is cast to the
                // function type LanguagesScreen expects.
                LanguagesScreen(
                    Language.SWEDISH,
                    onLanguageSelected as (Language) -> Unit,
                    onNavigateBack as () -> Unit,
                    null,
                    null,
                    null,
                    composer,
                    438,
                    56
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping leaves whatever this group emitted on the last pass in place.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
    }

    /**
     * Groups the lambda that draws the dark mode section with a data state whose isLoading and
     * isLoadingUpdated are both true.
     */
    internal object SettingsDarkmodeSectionKt {
        /**
         * Uses the same skip test and tracing as the language lambda. The disclaimer callback is
         * remembered before the toggle callback, and that order keeps their slots matched across
         * passes.
         */
        @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:backing-property-naming")
        internal val `lambda$-527874056`: (Composer, Int) -> Unit = composableLambdaInstance(-527874056, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-527874056, changed, -1, "se.torlenor.android.settings.settings.ComposableSingletons\$SettingsDarkmodeSectionKt.lambda\$-527874056.<anonymous> (SettingsDarkmodeSection.kt:54)")
                }
                var onDarkModeDisclaimerAccepted = composer.rememberedValue()
                if (onDarkModeDisclaimerAccepted === Composer.Empty) {
                    onDarkModeDisclaimerAccepted = {}
                    composer.updateRememberedValue(onDarkModeDisclaimerAccepted)
                }
                var onDarkmodeToggled = composer.rememberedValue()
                if (onDarkmodeToggled === Composer.Empty) {
                    onDarkmodeToggled = { _: Boolean -> }
                    composer.updateRememberedValue(onDarkmodeToggled)
                }
                // A new SettingsDataState is built on every run, but the callbacks inside it are
                // the remembered instances. DisplayConfiguration.`$stable` is passed as the
                // changed argument.
                SettingsDarkmodeSection(
                    SettingsDataState(
                        isLoading = true,
                        isLoadingUpdated = true,
                        onDarkModeDisclaimerAccepted = onDarkModeDisclaimerAccepted as () -> Unit,
                        onDarkmodeToggled = onDarkmodeToggled as (Boolean) -> Unit
                    ),
                    composer,
                    DisplayConfiguration.`$stable`
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
    }

    /**
     * Groups the lambda that places the settings section inside a column layout node.
     */
    internal object SettingsSectionKt {
        @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:backing-property-naming")
        internal val `lambda$-1092239476`: (Composer, Int) -> Unit = composableLambdaInstance(-1092239476, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1092239476, changed, -1, "se.torlenor.android.settings.settings.ComposableSingletons\$SettingsSectionKt.lambda\$-1092239476.<anonymous> (SettingsSection.kt:75)")
                }
                // Column layout node with default arrangement and alignment
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // The key hash, composition locals and materialized modifier are gathered before
                // the node starts, because the updater below writes them into the node.
                val compositeKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materialize(Modifier)
                val factory = ComposeUiNode.Constructor
                // A composer whose applier is not an Applier cannot build UI nodes, so
                // invalidApplier is called before any node work.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // When inserting, a new node is created from the factory; otherwise the existing
                // node at this position is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Updater.set writes a value when the node is inserted or when the value differs
                // from the last one. init runs ApplyOnDeferredAttach only for a new node.
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                updater.init(ComposeUiNode.ApplyOnDeferredAttach)
                updater.set(modifier, ComposeUiNode.SetModifier)
                // The same no-op callbacks as in the dark mode lambda are remembered here and
                // wrapped in a loading data state.
                var onDarkModeDisclaimerAccepted = composer.rememberedValue()
                if (onDarkModeDisclaimerAccepted === Composer.Empty) {
                    onDarkModeDisclaimerAccepted = {}
                    composer.updateRememberedValue(onDarkModeDisclaimerAccepted)
                }
                var onDarkmodeToggled = composer.rememberedValue()
                if (onDarkmodeToggled === Composer.Empty) {
                    onDarkmodeToggled = { _: Boolean -> }
                    composer.updateRememberedValue(onDarkmodeToggled)
                }
                val dataState = SettingsDataState(
                    isLoading = true,
                    isLoadingUpdated = true,
                    onDarkModeDisclaimerAccepted = onDarkModeDisclaimerAccepted as () -> Unit,
                    onDarkmodeToggled = onDarkmodeToggled as (Boolean) -> Unit
                )
                // Four no-op language callbacks follow, each in its own slot, read in the same
                // order on every pass.
                var onUpdateLanguageClicked = composer.rememberedValue()
                if (onUpdateLanguageClicked === Composer.Empty) {
                    onUpdateLanguageClicked = {}
                    composer.updateRememberedValue(onUpdateLanguageClicked)
                }
                var onUpdateLanguageClosed = composer.rememberedValue()
                if (onUpdateLanguageClosed === Composer.Empty) {
                    onUpdateLanguageClosed = {}
                    composer.updateRememberedValue(onUpdateLanguageClosed)
                }
                var onUpdateLanguageRetry = composer.rememberedValue()
                if (onUpdateLanguageRetry === Composer.Empty) {
                    onUpdateLanguageRetry = {}
                    composer.updateRememberedValue(onUpdateLanguageRetry)
                }
                var onSelectLanguage = composer.rememberedValue()
                if (onSelectLanguage === Composer.Empty) {
                    onSelectLanguage = {}
                    composer.updateRememberedValue(onSelectLanguage)
                }
                // This call sits between startReusableNode and endNode, so whatever
                // SettingsSection emits becomes a child of the column. English is the current
                // language and the first argument is true.
                SettingsSection(
                    true,
                    dataState,
                    Language.ENGLISH,
                    onUpdateLanguageClicked as () -> Unit,
                    onUpdateLanguageClosed as () -> Unit,
                    onUpdateLanguageRetry as () -> Unit,
                    onSelectLanguage as () -> Unit,
                    composer,
                    (DisplayConfiguration.`$stable` shl 3) or 0x1b6d86
                )
                // Closes the column node opened above; it has to come after SettingsSection so the
                // section's content is emitted inside it.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
    }

    /**
     * Groups two lambdas for the translation disclaimer: one that fills content and one that shows
     * the bottom sheet.
     */
    internal object TranslationDisclaimerDialogKt {
        /**
         * Takes PaddingValues but ignores it. The skip test masks changed with 0x11 instead of
         * 0x3: for changed = 0x10 the body may be skipped, and for changed = 0x11 it runs.
         */
        @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:backing-property-naming")
        internal val `lambda$268033680`: (PaddingValues, Composer, Int) -> Unit = composableLambdaInstance(268033680, false) { _: PaddingValues, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(268033680, changed, -1, "se.torlenor.android.settings.settings.ComposableSingletons\$TranslationDisclaimerDialogKt.lambda\$268033680.<anonymous> (TranslationDisclaimerDialog.kt:50)")
                }
                // Only the disclaimer content is drawn; the padding received by the lambda is not
                // applied to it.
                TranslationDisclaimerContent(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (PaddingValues, Composer, Int) -> Unit

        /**
         * Draws the disclaimer bottom sheet opened at Expanded, with no-op dismiss and accept
         * callbacks. It uses the same skip test and tracing as the other two-argument lambdas.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:backing-property-naming")
        internal val `lambda$-2097799052`: (Composer, Int) -> Unit = composableLambdaInstance(-2097799052, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-2097799052, changed, -1, "se.torlenor.android.settings.settings.ComposableSingletons\$TranslationDisclaimerDialogKt.lambda\$-2097799052.<anonymous> (TranslationDisclaimerDialog.kt:108)")
                }
                // Dismiss and accept come first in slot order, ahead of the two threshold lambdas.
                var onDismiss = composer.rememberedValue()
                if (onDismiss === Composer.Empty) {
                    onDismiss = {}
                    composer.updateRememberedValue(onDismiss)
                }
                var onAccept = composer.rememberedValue()
                if (onAccept === Composer.Empty) {
                    onAccept = {}
                    composer.updateRememberedValue(onAccept)
                }
                // Both thresholds return 0.01f and are remembered like the callbacks, so the
                // SheetState below gets the same lambda objects on every pass.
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
                // A new SheetState is built each time the body runs. It starts at Expanded and
                // keeps the partially expanded stop because skipPartiallyExpanded is false.
                TranslationDisclaimerBottomSheet(
                    onDismiss as () -> Unit,
                    null,
                    onAccept as () -> Unit,
                    SheetState(
                        skipPartiallyExpanded = false,
                        positionalThreshold = positionalThreshold as () -> Float,
                        velocityThreshold = velocityThreshold as () -> Float,
                        initialValue = SheetValue.Expanded
                    ),
                    composer,
                    390,
                    2
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping leaves the sheet from the last pass as it was.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
    }
}
