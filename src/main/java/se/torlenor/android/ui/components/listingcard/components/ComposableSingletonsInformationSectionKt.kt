/*
 * Holds six prebuilt composable lambdas that preview InformationSection. Two have empty bodies and
 * serve as last-column slots. Two render sale or listing example data with one of those empty
 * slots. Two render the same data with a SaveButton in the last column and the section height set
 * to its minimum intrinsic height. Each lambda is created once when the object initializes and is
 * read through its public property. The sample data is SaleCard.example() or ListingCard.example()
 * converted by toListingCardData(). Its fields feed InformationSection's parameters, and the icon
 * comes from getIconAndTintForGroup on housingFormGroup.
 */
package se.torlenor.android.ui.components.listingcard.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier

import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.ui.components.listingcard.toListingCardData

import unnamed.getIconAndTintForGroup

internal object `ComposableSingletons$InformationSectionKt` {
    /**
     * This body only opens and closes an optional trace section, so it emits no UI even when it
     * runs. It is exposed as emptyPreview and passed as a last-column slot whose content is empty.
     */
    private var `lambda$-1271644895`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1271644895, false, @Composable {
            val informationComposer = currentComposer
            val key = 0
            if (informationComposer.shouldExecute((key and 3) != 2, key and 1)) {
                // The key and the name string label this body in a recorded trace. The start is
                // emitted only while tracing is active, and the matching end uses the same check.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1271644895,
                        key,
                        -1,
                        "se.torlenor.android.ui.components.listingcard.components.ComposableSingletons" +
                                "\$InformationSectionKt.lambda$-1271644895.<anonymous> (InformationSection.kt:181)",
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // On skip, the composer jumps past this lambda's group and keeps whatever it
                // emitted earlier.
                informationComposer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>

    /**
     * Sale example preview: builds card data from SaleCard.example() and fills the last column
     * with emptyPreview.
     */
    private var `lambda$1175503755`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1175503755, false, @Composable {
            val informationComposer = currentComposer
            val key = 0
            if (informationComposer.shouldExecute((key and 3) != 2, key and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1175503755,
                        key,
                        -1,
                        "se.torlenor.android.ui.components.listingcard.components.ComposableSingletons" +
                                "\$InformationSectionKt.lambda$1175503755.<anonymous> (InformationSection.kt:175)",
                    )
                }

                // with makes the converted card data the receiver, so title, subtitle,
                // housingFormGroup and the three information fields below are read from it. The
                // conversion runs again on every execution of this body.
                with(SaleCard.example().toListingCardData()) {
                    // emptyPreview is read through its getter only when this body runs, which is
                    // after the object has finished initializing. The order of fields in this
                    // object therefore does not affect which slot is passed.
                    InformationSection(
                        title = title,
                        subtitle = subtitle,
                        icon = housingFormGroup.getIconAndTintForGroup(),
                        lastColumnSlot = emptyPreview,
                        primaryInformation = primaryInformation,
                        secondaryInformation = secondaryInformation,
                        tertiaryInformation = tertiaryInformation,
                        composer = informationComposer,
                        changed = 0x6000,
                        mask = 0x21,
                    )
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                informationComposer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>

    /**
     * A second lambda with an empty body, exposed as blankPreview. It behaves like emptyPreview
     * but is a separate instance with its own key.
     */
    private var `lambda$-1079975647`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1079975647, false, @Composable {
            val informationComposer = currentComposer
            val key = 0
            if (informationComposer.shouldExecute((key and 3) != 2, key and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1079975647,
                        key,
                        -1,
                        "se.torlenor.android.ui.components.listingcard.components.ComposableSingletons" +
                                "\$InformationSectionKt.lambda$-1079975647.<anonymous> (InformationSection.kt:199)",
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                informationComposer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>

    /**
     * Listing example preview: the same call as the sale preview, but with ListingCard.example()
     * data and blankPreview as the last column.
     */
    private var `lambda$-849425801`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-849425801, false, @Composable {
            val informationComposer = currentComposer
            val key = 0
            if (informationComposer.shouldExecute((key and 3) != 2, key and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -849425801,
                        key,
                        -1,
                        "se.torlenor.android.ui.components.listingcard.components.ComposableSingletons" +
                                "\$InformationSectionKt.lambda$-849425801.<anonymous> (InformationSection.kt:193)",
                    )
                }

                // The icon is recomputed from housingFormGroup on each run rather than stored, so
                // it always matches the example's group.
                with(ListingCard.example().toListingCardData()) {
                    InformationSection(
                        title = title,
                        subtitle = subtitle,
                        icon = housingFormGroup.getIconAndTintForGroup(),
                        lastColumnSlot = blankPreview,
                        primaryInformation = primaryInformation,
                        secondaryInformation = secondaryInformation,
                        tertiaryInformation = tertiaryInformation,
                        composer = informationComposer,
                        changed = 0x6000,
                        mask = 0x21,
                    )
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                informationComposer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>

    /**
     * Listing preview with a save button: the last column holds a SaveButton, and the section is
     * limited to its minimum intrinsic height.
     */
    private var `lambda$786258828`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(786258828, false, @Composable {
            val informationComposer = currentComposer
            val key = 0
            if (informationComposer.shouldExecute((key and 3) != 2, key and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        786258828,
                        key,
                        -1,
                        "se.torlenor.android.ui.components.listingcard.components.ComposableSingletons" +
                                "\$InformationSectionKt.lambda$786258828.<anonymous> (InformationSection.kt:211)",
                    )
                }

                // Modifier.height(IntrinsicSize.Min) sizes the section to the smallest height its
                // content reports for itself.
                with(ListingCard.example().toListingCardData()) {
                    // The slot is built with rememberComposableLambda under key -1938456394, with
                    // tracking on, and is remembered in informationComposer. Recompositions of
                    // this preview therefore reuse the stored slot instead of making a new one
                    // each run.
                    InformationSection(
                        modifier = Modifier.height(intrinsicSize = IntrinsicSize.Min),
                        title = title,
                        subtitle = subtitle,
                        icon = housingFormGroup.getIconAndTintForGroup(),
                        lastColumnSlot = rememberComposableLambda(-1938456394, true, @Composable {
                            // Inside the slot, currentComposer is the composer the slot itself
                            // runs in, which is not necessarily informationComposer.
                            val saveButtonComposer = currentComposer
                            val key = 0
                            if (saveButtonComposer.shouldExecute((key and 3) != 2, key and 1)) {
                                if (isTraceInProgress()) {
                                    traceEventStart(
                                        -1938456394,
                                        key,
                                        -1,
                                        "se.torlenor.android.ui.components.listingcard.components.ComposableSingletons" +
                                                "\$InformationSectionKt.lambda$786258828.<anonymous>.<anonymous> " +
                                                "(InformationSection.kt:218)",
                                    )
                                }
                                // isSaved is captured from the card data receiver of the enclosing
                                // with, so the button shows that example's saved state. onClick is
                                // empty, so tapping changes nothing.
                                SaveButton(
                                    onClick = {},
                                    isSaved = isSaved,
                                    composer = saveButtonComposer,
                                    changed = 0x6,
                                    mask = 0x4,
                                )
                                if (isTraceInProgress()) {
                                    traceEventEnd()
                                }
                            } else {
                                saveButtonComposer.skipToGroupEnd()
                            }
                        }, informationComposer, 54),
                        primaryInformation = primaryInformation,
                        secondaryInformation = secondaryInformation,
                        tertiaryInformation = tertiaryInformation,
                        composer = informationComposer,
                        changed = 0x6006,
                        mask = 0x20,
                    )
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                informationComposer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>

    /**
     * Sale counterpart of the save-button preview: the same structure with SaleCard.example() data
     * and a slot remembered under its own key, 1576524982.
     */
    private var `lambda$-1924406880`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1924406880, false, @Composable {
            val informationComposer = currentComposer
            val key = 0
            if (informationComposer.shouldExecute((key and 3) != 2, key and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1924406880,
                        key,
                        -1,
                        "se.torlenor.android.ui.components.listingcard.components.ComposableSingletons" +
                                "\$InformationSectionKt.lambda$-1924406880.<anonymous> (InformationSection.kt:233)",
                    )
                }

                // Because the data comes from the sale example, both the text fields and the
                // button's saved state follow SaleCard.example().
                with(SaleCard.example().toListingCardData()) {
                    InformationSection(
                        modifier = Modifier.height(intrinsicSize = IntrinsicSize.Min),
                        title = title,
                        subtitle = subtitle,
                        icon = housingFormGroup.getIconAndTintForGroup(),
                        lastColumnSlot = rememberComposableLambda(1576524982, true, @Composable {
                            val saveButtonComposer = currentComposer
                            val key = 0
                            if (saveButtonComposer.shouldExecute((key and 3) != 2, key and 1)) {
                                if (isTraceInProgress()) {
                                    traceEventStart(
                                        1576524982,
                                        key,
                                        -1,
                                        "se.torlenor.android.ui.components.listingcard.components.ComposableSingletons" +
                                                "\$InformationSectionKt.lambda$-1924406880.<anonymous>.<anonymous> " +
                                                "(InformationSection.kt:241)",
                                    )
                                }
                                SaveButton(
                                    onClick = {},
                                    isSaved = isSaved,
                                    composer = saveButtonComposer,
                                    changed = 0x6,
                                    mask = 0x4,
                                )
                                if (isTraceInProgress()) {
                                    traceEventEnd()
                                }
                            } else {
                                saveButtonComposer.skipToGroupEnd()
                            }
                        }, informationComposer, 54),
                        primaryInformation = primaryInformation,
                        secondaryInformation = secondaryInformation,
                        tertiaryInformation = tertiaryInformation,
                        composer = informationComposer,
                        changed = 0x6006,
                        mask = 0x20,
                    )
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                informationComposer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>

    public val emptyPreview: Function2<Composer, Int, Unit>
        @JvmName("getLambda\$-1271644895\$ui")
        get() = `lambda$-1271644895`

    public val saleCardPreview: Function2<Composer, Int, Unit>
        @JvmName("getLambda\$1175503755\$ui")
        get() = `lambda$1175503755`

    /**
     * blankPreview and emptyPreview both return lambdas that draw nothing, so either one can fill
     * a slot that should stay empty.
     */
    public val blankPreview: Function2<Composer, Int, Unit>
        @JvmName("getLambda\$-1079975647\$ui")
        get() = `lambda$-1079975647`

    public val listingCardPreview: Function2<Composer, Int, Unit>
        @JvmName("getLambda\$-849425801\$ui")
        get() = `lambda$-849425801`

    /**
     * The two save-button previews are the only lambdas here that set a modifier on
     * InformationSection.
     */
    public val listingCardPreviewWithSaveButton: Function2<Composer, Int, Unit>
        @JvmName("getLambda\$786258828\$ui")
        get() = `lambda$786258828`

    public val saleCardPreviewWithSaveButton: Function2<Composer, Int, Unit>
        @JvmName("getLambda\$-1924406880\$ui")
        get() = `lambda$-1924406880`
}
