/*
 * Holds reusable composable lambdas that render fixed sample states of the contact-form footer,
 * the first-name input, the user-info list and the dynamic form screen. Each nested object builds
 * its lambdas once, when the object is initialized, through composableLambdaInstance, and every
 * lambda passes its Composer and changed flags to a matching preview function. Each preview
 * function first asks the composer whether its body must run, opens a trace section when tracing
 * is active, remembers no-op callbacks so later compositions reuse the same instances, and then
 * calls the real composable with literal arguments. The previews share no state beyond the
 * composer's slot table, and the remembered values must be read in the same order on every
 * composition.
 */
package se.torlenor.android.contactform.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.FieldId
import se.torlenor.android.contactform.model.FormField
import se.torlenor.android.contactform.model.PrefilledInfo
import se.torlenor.android.contactform.model.ContactFormAction
import unnamed.Updater
import unnamed.NestSpaceKt
import unnamed.FieldTexts
import unnamed.StabilityInfo

/**
 * Groups the preview lambdas by the composable they exercise, so each lambda instance is created
 * only once per process instead of on every composition.
 */
internal object ComposableSingletons {

    /**
     * Three footer samples that differ only in the fourth and fifth boolean arguments given to
     * ContactFormFooter: false/false, true/false and false/true.
     */
    internal object ContactFormFooterKt {

        /**
         * The integer key given to composableLambdaInstance is the same one the target function
         * passes to traceEventStart, which ties the lambda's group to its trace section; the false
         * argument creates the lambda without tracking.
         */
        internal var `lambda$_1230093938`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1230093938, false, { composer: Composer, i: Int ->
            previewFooterVariantA(composer, i)
        }) as Function2<Composer, Int, Unit>

        /**
         * Wraps the second footer sample; the cast only restates the type as Function2 so callers
         * can invoke it with a Composer and flags.
         */
        internal var `lambda$_657826859`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-657826859, false, { composer: Composer, i: Int ->
            previewFooterVariantB(composer, i)
        }) as Function2<Composer, Int, Unit>

        /**
         * Wraps the third footer sample, which differs from the other two only in the boolean
         * arguments given to the footer.
         */
        internal var `lambda$_1756460488`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1756460488, false, { composer: Composer, i: Int ->
            previewFooterVariantC(composer, i)
        }) as Function2<Composer, Int, Unit>

        /**
         * Renders the footer with the fourth argument true and the fifth false; the nulls and the
         * final false are passed through unchanged.
         */
        fun previewFooterVariantB(composer: Composer, i: Int) {
            // The first argument is false only when the low two bits of i equal 2. For example, i
            // = 2 gives false and 0, so the composer may skip, while i = 0, 1 or 3 gives true and
            // forces the body to run.
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                // Tracing is checked again before traceEventEnd, so start and end stay paired even
                // if tracing is toggled elsewhere.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-657826859, i, -1, "se.torlenor.android.contactform.ui.ComposableSingletons\$ContactFormFooterKt.lambda\$-657826859.<anonymous> (ContactFormFooter.kt:73)")
                }
                // On first composition rememberedValue returns Composer.Empty, so a no-op String
                // callback is created and stored; later recompositions get back the same instance,
                // and the footer sees an unchanged callback.
                var onTextChange = composer.rememberedValue()
                if (onTextChange === Composer.Empty) {
                    onTextChange = { _: String -> }
                    composer.updateRememberedValue(onTextChange)
                }
                // The second remembered slot follows the first, because slots are matched by
                // position: swapping the two reads would hand each call the other's stored lambda.
                var onCheckedChange = composer.rememberedValue()
                if (onCheckedChange === Composer.Empty) {
                    onCheckedChange = { _: Boolean -> }
                    composer.updateRememberedValue(onCheckedChange)
                }
                // The two trailing integers are changed and default flags for ContactFormFooter,
                // and both callbacks are cast back from the Any that rememberedValue returns.
                ContactFormFooter(null, onTextChange as (String) -> Unit, null, true, false, onCheckedChange as (Boolean) -> Unit, false, composer, 224304, 69)
                // Both branches return, so skipToGroupEnd is reached only when shouldExecute was
                // false.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                    return
                }
                return
            }
            // Skips the group's stored content in the slot table, so nothing below is re-emitted
            // when the composer decides to skip.
            composer.skipToGroupEnd()
        }

        /**
         * Renders the footer with both the fourth and the fifth boolean arguments false, which is
         * the baseline the other two footer samples vary from.
         */
        fun previewFooterVariantA(composer: Composer, i: Int) {
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1230093938, i, -1, "se.torlenor.android.contactform.ui.ComposableSingletons\$ContactFormFooterKt.lambda\$-1230093938.<anonymous> (ContactFormFooter.kt:60)")
                }
                // Creates the no-op text callback once and reuses it afterwards, as in the other
                // footer samples.
                var onTextChange = composer.rememberedValue()
                if (onTextChange === Composer.Empty) {
                    onTextChange = { _: String -> }
                    composer.updateRememberedValue(onTextChange)
                }
                var onCheckedChange = composer.rememberedValue()
                if (onCheckedChange === Composer.Empty) {
                    onCheckedChange = { _: Boolean -> }
                    composer.updateRememberedValue(onCheckedChange)
                }
                // The argument list matches previewFooterVariantB except for the fourth argument,
                // which is false here.
                ContactFormFooter(null, onTextChange as (String) -> Unit, null, false, false, onCheckedChange as (Boolean) -> Unit, false, composer, 224304, 69)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                    return
                }
                return
            }
            composer.skipToGroupEnd()
        }

        /**
         * Renders the footer with the fourth argument false and the fifth true, keeping the same
         * remembered callbacks pattern.
         */
        fun previewFooterVariantC(composer: Composer, i: Int) {
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1756460488, i, -1, "se.torlenor.android.contactform.ui.ComposableSingletons\$ContactFormFooterKt.lambda\$-1756460488.<anonymous> (ContactFormFooter.kt:86)")
                }
                var onTextChange = composer.rememberedValue()
                if (onTextChange === Composer.Empty) {
                    onTextChange = { _: String -> }
                    composer.updateRememberedValue(onTextChange)
                }
                var onCheckedChange = composer.rememberedValue()
                if (onCheckedChange === Composer.Empty) {
                    onCheckedChange = { _: Boolean -> }
                    composer.updateRememberedValue(onCheckedChange)
                }
                // Only the fifth argument differs from previewFooterVariantA, so these two samples
                // isolate that one flag.
                ContactFormFooter(null, onTextChange as (String) -> Unit, null, false, true, onCheckedChange as (Boolean) -> Unit, false, composer, 224304, 69)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                    return
                }
                return
            }
            composer.skipToGroupEnd()
        }
    }

    /**
     * Two samples of ContactFormNameInput for the FIRST_NAME field: one holding text, one empty
     * and built with an extra true argument.
     */
    internal object ContactFormNameInputKt {

        /**
         * Lambda for the filled sample, created once with its own key.
         */
        internal var `lambda$869059722`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(869059722, false, { composer: Composer, i: Int ->
            previewNameInputFilled(composer, i)
        }) as Function2<Composer, Int, Unit>

        /**
         * Lambda for the empty sample, created once with its own key.
         */
        internal var `lambda$_2043568104`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-2043568104, false, { composer: Composer, i: Int ->
            previewNameInputEmpty(composer, i)
        }) as Function2<Composer, Int, Unit>

        /**
         * Shows the name input with a TextFieldState that starts with a sample name.
         */
        fun previewNameInputFilled(composer: Composer, i: Int) {
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(869059722, i, -1, "se.torlenor.android.contactform.ui.ComposableSingletons\$ContactFormNameInputKt.lambda\$869059722.<anonymous> (ContactFormNameInput.kt:74)")
                }
                // Uses the two-argument RequiredText constructor with a non-empty TextFieldState,
                // so the field starts with content.
                val text = FormField.RequiredText(FieldId.FIRST_NAME, TextFieldState("Karin"))
                // The same two strings are given to both name samples, so the only difference
                // between them is the field's state.
                val texts = FieldTexts("Förnamn", "Ange ett förnamn")
                var onAction = composer.rememberedValue()
                if (onAction === Composer.Empty) {
                    onAction = { }
                    composer.updateRememberedValue(onAction)
                }
                // Passes true as the third argument and a remembered no-op action, so
                // recompositions reuse the same action instance.
                ContactFormNameInput(text, texts, true, onAction as () -> Unit, composer, 3456)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                    return
                }
                return
            }
            composer.skipToGroupEnd()
        }

        /**
         * Shows the name input with an empty TextFieldState and the extra constructor flag set.
         */
        fun previewNameInputEmpty(composer: Composer, i: Int) {
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2043568104, i, -1, "se.torlenor.android.contactform.ui.ComposableSingletons\$ContactFormNameInputKt.lambda\$-2043568104.<anonymous> (ContactFormNameInput.kt:87)")
                }
                // The third RequiredText argument, true, is the only construction difference from
                // the filled sample apart from the empty state.
                val text = FormField.RequiredText(FieldId.FIRST_NAME, TextFieldState(), true)
                val texts = FieldTexts("Förnamn", "Ange ett förnamn")
                var onAction = composer.rememberedValue()
                if (onAction === Composer.Empty) {
                    onAction = { }
                    composer.updateRememberedValue(onAction)
                }
                // Called with the same flags and third argument as the filled sample, so the two
                // previews differ only in the field passed in.
                ContactFormNameInput(text, texts, true, onAction as () -> Unit, composer, 3456)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                    return
                }
                return
            }
            composer.skipToGroupEnd()
        }
    }

    /**
     * A single sample that stacks three ContactFormUserInfo rows in one column layout node.
     */
    internal object ContactFormUserInfoKt {

        /**
         * Lambda for the user-info list sample, created once at object initialization.
         */
        internal var `lambda$236327630`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(236327630, false, { composer: Composer, i: Int ->
            previewUserInfoList(composer, i)
        }) as Function2<Composer, Int, Unit>

        /**
         * Emits a column node by hand and places three user-info rows inside it, each with its own
         * remembered callbacks.
         */
        fun previewUserInfoList(composer: Composer, i: Int) {
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(236327630, i, -1, "se.torlenor.android.contactform.ui.ComposableSingletons\$ContactFormUserInfoKt.lambda\$236327630.<anonymous> (ContactFormUserInfo.kt:80)")
                }
                // The bare Modifier companion serves as the column's modifier, so the column gets
                // no size or padding of its own.
                val emptyModifier = Modifier
                // Builds a measure policy that stacks children from the top and aligns them to the
                // start edge.
                val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
                // Long.hashCode folds the 64-bit composite key into an Int by XOR of its high and
                // low halves; for example, a key of 0x1_0000_0002 becomes 1 xor 2 = 3.
                val hash = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                // Resolves any composed modifiers against this composer before they are stored on
                // the node.
                val materializedModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier)
                val companion = ComposeUiNode.Companion
                // The value from companion.b() is given to createNode below when a new node must
                // be inserted.
                val constructor = companion.b()
                // ComposablesKt.invalidApplier is called when the composer's applier is not an
                // Applier, before any node is started.
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                // On first composition a new node is created from the constructor; on
                // recomposition the existing node is reused, so the updates below apply to the
                // same layout node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // Each Updater.update pairs a value with a companion member, and the values are
                // set in this order: measure policy, composition locals, key hash, then the
                // materialized modifier after reconcile.
                val composerImpl = Updater.create(composer)
                Updater.update(composerImpl, columnMeasurePolicy, companion.d())
                Updater.update(composerImpl, currentCompositionLocalMap, companion.f())
                Updater.update(composerImpl, hash, companion.c())
                Updater.reconcile(composerImpl, companion.a())
                Updater.update(composerImpl, materializedModifier, companion.e())
                // The column scope is obtained but not passed on, so the rows below are composed
                // inside the node without scope modifiers.
                val columnScopeInstance = ColumnScopeInstance
                // Each row gets two remembered no-op callbacks; six slots are read in a fixed
                // order across the three rows, and that order must stay the same on every
                // composition.
                var onFirst1 = composer.rememberedValue()
                if (onFirst1 === Composer.Empty) {
                    onFirst1 = { }
                    composer.updateRememberedValue(onFirst1)
                }
                var onSecond1 = composer.rememberedValue()
                if (onSecond1 === Composer.Empty) {
                    onSecond1 = { }
                    composer.updateRememberedValue(onSecond1)
                }
                // The first two rows pass true and the third passes false, each with the same
                // four-line sample string joined by newlines.
                ContactFormUserInfo(true, "Karin Berg\nkarin.berg@mail.example\n07600000000\nExempelgatan1", onFirst1 as () -> Unit, onSecond1 as () -> Unit, composer, 3510)
                // Spacers separate the rows; none is emitted after the last row.
                NestSpaceKt.Spacer(composer, 0)
                var onFirst2 = composer.rememberedValue()
                if (onFirst2 === Composer.Empty) {
                    onFirst2 = { }
                    composer.updateRememberedValue(onFirst2)
                }
                var onSecond2 = composer.rememberedValue()
                if (onSecond2 === Composer.Empty) {
                    onSecond2 = { }
                    composer.updateRememberedValue(onSecond2)
                }
                // The second row repeats the first row's arguments, but with separately remembered
                // callbacks.
                ContactFormUserInfo(true, "Karin Berg\nkarin.berg@mail.example\n07600000000\nExempelgatan1", onFirst2 as () -> Unit, onSecond2 as () -> Unit, composer, 3510)
                NestSpaceKt.Spacer(composer, 0)
                var onFirst3 = composer.rememberedValue()
                if (onFirst3 === Composer.Empty) {
                    onFirst3 = { }
                    composer.updateRememberedValue(onFirst3)
                }
                var onSecond3 = composer.rememberedValue()
                if (onSecond3 === Composer.Empty) {
                    onSecond3 = { }
                    composer.updateRememberedValue(onSecond3)
                }
                // The third row's first argument is false, which is the only thing that differs
                // from the two rows above.
                ContactFormUserInfo(false, "Karin Berg\nkarin.berg@mail.example\n07600000000\nExempelgatan1", onFirst3 as () -> Unit, onSecond3 as () -> Unit, composer, 3510)
                // Closes the column node opened by startReusableNode; every row above must be
                // emitted before this call.
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                    return
                }
                return
            }
            composer.skipToGroupEnd()
        }
    }

    /**
     * Two samples of the whole dynamic form screen: a default one with no prefilled data and one
     * filled from PrefilledInfo.example.
     */
    internal object DynamicContactFormScreenKt {

        /**
         * Lambda for the default screen sample.
         */
        internal var `lambda$_145284962`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-145284962, false, { composer: Composer, i: Int ->
            previewDynamicFormDefault(composer, i)
        }) as Function2<Composer, Int, Unit>

        /**
         * Lambda for the prefilled screen sample.
         */
        internal var `lambda$_1250328111`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1250328111, false, { composer: Composer, i: Int ->
            previewDynamicFormPrefilled(composer, i)
        }) as Function2<Composer, Int, Unit>

        /**
         * Renders the screen with fields from an unconfigured builder, a null third argument and
         * both boolean flags false.
         */
        fun previewDynamicFormDefault(composer: Composer, i: Int) {
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-145284962, i, -1, "se.torlenor.android.contactform.ui.ComposableSingletons\$DynamicContactFormScreenKt.lambda\$-145284962.<anonymous> (DynamicContactFormScreen.kt:199)")
                }
                // Calling build() straight after builder() adds no fields of its own to the set
                // the screen receives.
                val fields = ContactFormFields.builder().build()
                var onAction = composer.rememberedValue()
                if (onAction === Composer.Empty) {
                    onAction = { _: ContactFormAction -> }
                    composer.updateRememberedValue(onAction)
                }
                var onDismiss = composer.rememberedValue()
                if (onDismiss === Composer.Empty) {
                    onDismiss = { }
                    composer.updateRememberedValue(onDismiss)
                }
                // Besides the remembered action and dismiss callbacks, only fields are given here;
                // every other slot is null or false, and the trailing integers are the changed and
                // default flags.
                DynamicContactFormScreen(null, fields, null, false, false, null, null, onAction as (ContactFormAction) -> Unit,
                                onDismiss as () -> Unit, composer, 113274240, 97)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                    return
                }
                return
            }
            composer.skipToGroupEnd()
        }

        /**
         * Renders the screen with fields from create(), the example prefilled info and both
         * boolean flags true.
         */
        fun previewDynamicFormPrefilled(composer: Composer, i: Int) {
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1250328111, i, -1, "se.torlenor.android.contactform.ui.ComposableSingletons\$DynamicContactFormScreenKt.lambda\$-1250328111.<anonymous> (DynamicContactFormScreen.kt:214)")
                }
                // Uses create() rather than builder().build(), so this sample and the default one
                // may be given different field sets.
                val fields = ContactFormFields.create()
                // The example data goes in as the third argument, where the default sample passes
                // null.
                val example = PrefilledInfo.example
                var onAction = composer.rememberedValue()
                if (onAction === Composer.Empty) {
                    onAction = { _: ContactFormAction -> }
                    composer.updateRememberedValue(onAction)
                }
                var onDismiss = composer.rememberedValue()
                if (onDismiss === Composer.Empty) {
                    onDismiss = { }
                    composer.updateRememberedValue(onDismiss)
                }
                // The changed flags combine StabilityInfo.stable shifted six places left with a
                // fixed mask through a bitwise or; the default flags are the same 97 as in the
                // default sample.
                DynamicContactFormScreen(null, fields, example, true, true, null, null, onAction as (ContactFormAction) -> Unit,
                                onDismiss as () -> Unit, composer, StabilityInfo.stable shl 6 or 0x6c06c00, 97)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                    return
                }
                return
            }
            composer.skipToGroupEnd()
        }
    }
}
