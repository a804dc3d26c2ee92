/*
 * Lazy-list item body that builds the listing title row. It derives an amortization text, a label
 * link and a label text from the listing. It passes these to Title together with the heading,
 * street address and formatted housing form type. Labels are read only for project, development
 * and basic listings; any other ListingSummary gets null for both label values.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda
import listing.DevelopmentListing
import listing.ListingBasic
import listing.ListingSummary
import listing.LoanListing
import se.torlenor.android.corelisting.model.ProjectListing
import listing.format
import se.torlenor.android.R.string as ResourceIds
class TitleItemLambda(
    private val listing: ListingSummary
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(it: LazyItemScope, composer: Composer?, changed: Int) {
        if (changed and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2070995585,
                    changed,
                    -1,
                    "se.torlenor.android.listingdetails.ui.Listing.<anonymous>.<anonymous>.<anonymous> (Listing.kt:188)"
                )
            }
            val amortization = listing.amortization()
            // The outer replaceable group wraps the optional amortization work, so the group
            // structure stays the same whether or not amortization is null. stringResource inside
            // the inner group needs a composer, which is why the composer is asserted non-null
            // here.
            composer!!.startReplaceableGroup(2071138059)
            val amortizationText =
                amortization?.let {
                    composer.startReplaceableGroup(2071138085)
                    // A LoanListing with an amortization yields the amortization_from string
                    // filled with it.formatted(). Any other listing uses it.formatted() directly,
                    // and a null amortization leaves amortizationText null.
                    val text = if (listing is LoanListing) {
                        stringResource(
                            ResourceIds.amortization_from,
                            arrayOf<Any?>(it.formatted()), composer, 0x40
                        )
                    } else {
                        it.formatted()
                    }
                    composer.endReplaceableGroup()
                    text
                }
            composer.endReplaceableGroup()
            val labelLink =
                when (listing) {
                    is ProjectListing -> listing.label()?.link()?.url()
                    is DevelopmentListing -> listing.label()?.link()?.url()
                    is ListingBasic -> listing.label()?.link()?.url()
                    else -> null
                }
            val labelText =
                when (listing) {
                    is ProjectListing -> listing.label()?.text()
                    is DevelopmentListing -> listing.label()?.text()
                    is ListingBasic -> listing.label()?.text()
                    else -> null
                }
            // A null heading becomes an empty string. The fourth and eighth Title arguments are
            // always null from this item.
            Title(
                listing.heading() ?: "",
                listing.streetAddress(),
                listing.housingForm().type().format(),
                null,
                amortizationText,
                labelLink,
                labelText,
                null,
                this.listing.getLabels(),
                composer,
                0x8C00C00
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
