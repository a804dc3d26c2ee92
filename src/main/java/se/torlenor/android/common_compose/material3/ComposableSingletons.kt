/*
 * Builds one composable lambda instance per field the first time the nested object is read, then
 * returns that same instance on every later read. Each field wraps a block in
 * composableLambdaInstance with its own fixed key and tracked = false. It then casts the result to
 * the function type its callers expect: (Composer, Int) for content with no receiver, or with a
 * PaddingValues, RowScope or ColumnScope first argument. Every inline block only calls one named
 * composable, so the fields hold no state and may be read in any order. Only lambda34 takes the
 * separately defined lambda_33 object as its block.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds nothing itself; the nested ThemeReferenceKt object is what initializes the fields, all
 * together, on its first access.
 */
object ComposableSingletons {
    /**
     * Singleton composable lambdas of ThemeReference.kt.
     */
    @Suppress("UNCHECKED_CAST")
    object ThemeReferenceKt {

        /**
         * The key identifies this lambda's group in the composition, so each field uses a
         * different one. Changing a key makes Compose treat the content as new and discard
         * whatever it had remembered inside. tracked = false fits because the block captures
         * nothing that could change between reads.
         */
        val lambda02: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 579893737,
            tracked = false,
            block = @Composable { ThemeReferenceContent01() },
        ) as (Composer, Int) -> Unit

        /**
         * The PaddingValues first argument is forwarded unchanged. The declared type must match
         * the block's arity: one PaddingValues plus the Composer and changed Int that Compose
         * appends to every composable lambda.
         */
        val lambda03: (PaddingValues, Composer, Int) -> Unit = composableLambdaInstance(
            key = 665280125,
            tracked = false,
            block = @Composable { scope: PaddingValues -> ThemeReferenceContent03(scope) },
        ) as (PaddingValues, Composer, Int) -> Unit

        val lambda04: (Composer, Int) -> Unit = composableLambdaInstance(
            key = -208908114,
            tracked = false,
            block = @Composable { ScaffoldLambda() },
        ) as (Composer, Int) -> Unit

        val lambda05: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 593426538,
            tracked = false,
            block = @Composable { ThemeReferenceContent05() },
        ) as (Composer, Int) -> Unit

        /**
         * Same shape as lambda03 but forwarding to PreviewContentPaddingLambda; it keeps its own
         * key, so the two never share a group.
         */
        val lambda06: (PaddingValues, Composer, Int) -> Unit = composableLambdaInstance(
            key = 678812926,
            tracked = false,
            block = @Composable { scope: PaddingValues -> PreviewContentPaddingLambda(scope) },
        ) as (PaddingValues, Composer, Int) -> Unit

        val lambda07: (Composer, Int) -> Unit = composableLambdaInstance(
            key = -195375313,
            tracked = false,
            block = @Composable { ScaffoldButtonLambda() },
        ) as (Composer, Int) -> Unit

        /**
         * The RowScope receiver is dropped, so ButtonTextLambda cannot use row-only modifiers such
         * as weight through this path. lambda09 and lambda10 drop it the same way, while lambda11
         * and lambda12 forward it.
         */
        val lambda08: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
            key = -1442731398,
            tracked = false,
            block = @Composable { _: RowScope -> ButtonTextLambda() },
        ) as (RowScope, Composer, Int) -> Unit

        /**
         * Drops the RowScope like lambda08, so FilledTonalButtonTextLambda runs without the row
         * receiver.
         */
        val lambda09: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
            key = -1092014224,
            tracked = false,
            block = @Composable { _: RowScope -> ElevatedButtonTextLambda() },
        ) as (RowScope, Composer, Int) -> Unit

        val lambda10: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
            key = -1246621224,
            tracked = false,
            block = @Composable { _: RowScope -> FilledTonalButtonTextLambda() },
        ) as (RowScope, Composer, Int) -> Unit

        /**
         * Forwards the RowScope, so OutlinedButtonLabel runs with whatever row receiver the caller
         * supplies.
         */
        val lambda11: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
            key = 648031457,
            tracked = false,
            block = @Composable { scope: RowScope -> OutlinedButtonLabel(scope) },
        ) as (RowScope, Composer, Int) -> Unit

        val lambda12: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
            key = 429717622,
            tracked = false,
            block = @Composable { scope: RowScope -> TextButtonLabel(scope) },
        ) as (RowScope, Composer, Int) -> Unit

        /**
         * The ColumnScope receiver is accepted and ignored. Lambda13 to lambda15, lambda42 and lambda50
         * share this shape, so a change to ColumnScope touches all of them.
         */
        val lambda13: (ColumnScope, Composer, Int) -> Unit = composableLambdaInstance(
            key = -25305154,
            tracked = false,
            block = @Composable { scope: ColumnScope -> CardContent(scope) },
        ) as (ColumnScope, Composer, Int) -> Unit

        /**
         * Forwards the ColumnScope, so ElevatedCardContent can use column-only modifiers such as
         * weight.
         */
        val lambda14: (ColumnScope, Composer, Int) -> Unit = composableLambdaInstance(
            key = 585794133,
            tracked = false,
            block = @Composable { scope: ColumnScope -> ElevatedCardContent(scope) },
        ) as (ColumnScope, Composer, Int) -> Unit

        val lambda15: (ColumnScope, Composer, Int) -> Unit = composableLambdaInstance(
            key = -1980911492,
            tracked = false,
            block = @Composable { scope: ColumnScope -> OutlinedCardContent(scope) },
        ) as (ColumnScope, Composer, Int) -> Unit

        /**
         * lambda16 through lambda33 all have the no-receiver (Composer, Int) shape and differ only
         * in key and in which composable they call.
         */
        val lambda16: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 1179237261,
            tracked = false,
            block = @Composable { AssistChipLabel() },
        ) as (Composer, Int) -> Unit

        val lambda17: (Composer, Int) -> Unit = composableLambdaInstance(
            key = -2022233341,
            tracked = false,
            block = @Composable { ThemeReferenceContent17() },
        ) as (Composer, Int) -> Unit

        val lambda18: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 148617725,
            tracked = false,
            block = @Composable { ThemeReferenceContent18() },
        ) as (Composer, Int) -> Unit

        val lambda19: (Composer, Int) -> Unit = composableLambdaInstance(
            key = -1607836442,
            tracked = false,
            block = @Composable { ThemeReferenceContent19() },
        ) as (Composer, Int) -> Unit

        val lambda20: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 1541495411,
            tracked = false,
            block = @Composable { ThemeReferenceContent20() },
        ) as (Composer, Int) -> Unit

        val lambda21: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 1212790748,
            tracked = false,
            block = @Composable { ThemeReferenceContent21() },
        ) as (Composer, Int) -> Unit

        val lambda22: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 622764624,
            tracked = false,
            block = @Composable { InputChipTextComposable() },
        ) as (Composer, Int) -> Unit

        val lambda23: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 768507001,
            tracked = false,
            block = @Composable { InputChipTextAltComposable() },
        ) as (Composer, Int) -> Unit

        val lambda24: (Composer, Int) -> Unit = composableLambdaInstance(
            key = -868721477,
            tracked = false,
            block = @Composable { SuggestionChipTextComposable() },
        ) as (Composer, Int) -> Unit

        val lambda25: (Composer, Int) -> Unit = composableLambdaInstance(
            key = -311043151,
            tracked = false,
            block = @Composable { ElevatedSuggestionChipTextComposable() },
        ) as (Composer, Int) -> Unit

        val lambda26: (Composer, Int) -> Unit = composableLambdaInstance(
            key = -680762453,
            tracked = false,
            block = @Composable { RefAlertDialogComposable() },
        ) as (Composer, Int) -> Unit

        val lambda27: (Composer, Int) -> Unit = composableLambdaInstance(
            key = -1864370289,
            tracked = false,
            block = @Composable { EmptyContentLambda() },
        ) as (Composer, Int) -> Unit

        val lambda28: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 1589919635,
            tracked = false,
            block = @Composable { AlertDialogTitleLambda() },
        ) as (Composer, Int) -> Unit

        val lambda29: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 306008468,
            tracked = false,
            block = @Composable { AlertDialogTextLambda() },
        ) as (Composer, Int) -> Unit

        val lambda30: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 168336180,
            tracked = false,
            block = @Composable { TestIconLambda() },
        ) as (Composer, Int) -> Unit

        val lambda31: (Composer, Int) -> Unit = composableLambdaInstance(
            key = -158318575,
            tracked = false,
            block = @Composable { TestIconStyleALambda() },
        ) as (Composer, Int) -> Unit

        val lambda32: (Composer, Int) -> Unit = composableLambdaInstance(
            key = -2022312104,
            tracked = false,
            block = @Composable { TestIconStyleBLambda() },
        ) as (Composer, Int) -> Unit

        val lambda33: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 541665345,
            tracked = false,
            block = @Composable { TestIconStyleCLambda() },
        ) as (Composer, Int) -> Unit

        /**
         * Passes the lambda_33 object as the block instead of an inline lambda, so this field's
         * RowScope type relies on lambda_33 being a Function3 of RowScope, Composer and Int. Key
         * 310644127 is also the trace key that lambda_33 reports.
         */
        val lambda34: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
            key = 310644127,
            tracked = false,
            block = lambda_33,
        ) as (RowScope, Composer, Int) -> Unit

        /**
         * lambda35 to lambda39 are five no-receiver wrappers with distinct keys, one per
         * TestIconPreview composable.
         */
        val lambda35: (Composer, Int) -> Unit = composableLambdaInstance(
            key = -581353779,
            tracked = false,
            block = @Composable { TestIconPreviewA() },
        ) as (Composer, Int) -> Unit

        val lambda36: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 1046320758,
            tracked = false,
            block = @Composable { TestIconPreviewB() },
        ) as (Composer, Int) -> Unit

        val lambda37: (Composer, Int) -> Unit = composableLambdaInstance(
            key = -860257191,
            tracked = false,
            block = @Composable { TestIconPreviewC() },
        ) as (Composer, Int) -> Unit

        val lambda38: (Composer, Int) -> Unit = composableLambdaInstance(
            key = -617713591,
            tracked = false,
            block = @Composable { TestIconPreviewD() },
        ) as (Composer, Int) -> Unit

        val lambda39: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 244025586,
            tracked = false,
            block = @Composable { TestIconPreviewE() },
        ) as (Composer, Int) -> Unit

        /**
         * From lambda40 to lambda45, only lambda42 takes a receiver; the rest are no-receiver
         * (Composer, Int) wrappers.
         */
        val lambda40: (Composer, Int) -> Unit = composableLambdaInstance(
            key = -903133490,
            tracked = false,
            block = @Composable { ThemeReferenceContent40() },
        ) as (Composer, Int) -> Unit

        val lambda41: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 1379440593,
            tracked = false,
            block = @Composable { ThemeReferenceContent41() },
        ) as (Composer, Int) -> Unit

        /**
         * Forwards its ColumnScope as lambda13 to lambda15 do; of the ColumnScope fields, only
         * lambda50 drops it.
         */
        val lambda42: (ColumnScope, Composer, Int) -> Unit = composableLambdaInstance(
            key = 571717374,
            tracked = false,
            block = @Composable { scope: ColumnScope -> ThemeReferenceContent42(scope) },
        ) as (ColumnScope, Composer, Int) -> Unit

        val lambda43: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 1439301001,
            tracked = false,
            block = @Composable { ThemeReferenceContent43() },
        ) as (Composer, Int) -> Unit

        val lambda44: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 876132352,
            tracked = false,
            block = @Composable { ThemeReferenceContent44() },
        ) as (Composer, Int) -> Unit

        val lambda45: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 1841695169,
            tracked = false,
            block = @Composable { ThemeReferenceContent45() },
        ) as (Composer, Int) -> Unit

        /**
         * Navigation bar items take a RowScope receiver, while the rail items in lambda50 take
         * ColumnScope. The two item sets are not interchangeable without changing the function type.
         */
        val lambda46: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
            key = 802072100,
            tracked = false,
            block = @Composable { scope: RowScope -> NavigationBarItemsComposable(scope) },
        ) as (RowScope, Composer, Int) -> Unit

        /**
         * lambda47 to lambda49 each keep their own key, so Compose treats them as distinct groups
         * even when one replaces another in the same place.
         */
        val lambda47: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 322098408,
            tracked = false,
            block = @Composable { TestContentNav1Composable() },
        ) as (Composer, Int) -> Unit

        val lambda48: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 280088977,
            tracked = false,
            block = @Composable { TestContentNav2Composable() },
        ) as (Composer, Int) -> Unit

        val lambda49: (Composer, Int) -> Unit = composableLambdaInstance(
            key = 1227255920,
            tracked = false,
            block = @Composable { TestContentNav3Composable() },
        ) as (Composer, Int) -> Unit

        /**
         * Drops the ColumnScope, so NavigationRailItemsComposable gets no column receiver, unlike
         * NavigationBarItemsComposable, which receives the RowScope in lambda46.
         */
        val lambda50: (ColumnScope, Composer, Int) -> Unit = composableLambdaInstance(
            key = 1740024944,
            tracked = false,
            block = @Composable { _: ColumnScope -> NavigationRailItemsComposable() },
        ) as (ColumnScope, Composer, Int) -> Unit
    }
}
