/*
 * Renders one association row in a lazy list by unpacking AssociationData into the flat arguments
 * of ListingAssociation. Each link callback is wrapped in an object that reads its link at click
 * time rather than at composition. Missing optional values are replaced: a null optional count
 * becomes 0, and a null rating gives an empty rating name and a score of 0. Skipping and tracing
 * follow the same flag check and guarded trace calls as the other item bodies in this package.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import fragments.AssociationData
import kotlin.jvm.internal.Lambda
import se.torlenor.android.common.kotlin.extensions.blankToNull

class AssociationItemLambda(
    private val association: AssociationData,
    private val onFirst: (String) -> Unit,
    private val onSecond: (String) -> Unit
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        it: LazyItemScope,
        composer: Composer?,
        changed: Int
    ) {
        if (changed and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -717758650,
                    changed,
                    -1,
                    "se.torlenor.android.listingdetails.ui.Listing.<anonymous>.<anonymous>.<anonymous> (Listing.kt:583)"
                )
            }
            // The links given for display pass through blankToNull. AssociationFirstCallback and
            // AssociationSecondCallback read firstLink and secondLink again when invoked, without
            // that step, so the value handed to onFirst or onSecond is the raw link.
            ListingAssociation(
                this.association.name(),
                this.association.optionalCount() ?: 0,
                this.association.count(),
                this.association.enabled(),
                this.association.rating()?.value()?.name ?: "",
                this.association.rating()?.score() ?: 0,
                blankToNull(
                    this.association.firstLink()
                ),
                blankToNull(
                    this.association.secondLink()
                ),
                AssociationFirstCallback(this.onFirst, this.association),
                AssociationSecondCallback(this.onSecond, this.association),
                composer,
                0x0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
