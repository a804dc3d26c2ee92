/*
 * A fragment that shows a listing's property facts as a list of title and value rows, with chip
 * labels under them, built in Compose. In onCreateView it first forwards two streams from the
 * listing-details view model into its own view model, then reads them back as Compose state. Every
 * recomposition rebuilds the whole row list from the latest summary. One remembered flag is shared
 * by the back handler, the services-cost row's click and the help dialog, so that dialog opens and
 * closes through it.
 */
package se.torlenor.android.listingdetails.sections.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dialog.ServicesHelpDialog
import formatting.RoomFormatter
import labels.ChipLabelsFlowRow
import se.torlenor.android.v2.model.PropertySummary
import resources.R
import se.torlenor.android.apollo.type.AmenityKind
import se.torlenor.android.common.extensions.dtos.ChipLabelsMax
import summary.SummaryItem
import summary.SummarySectionCompose
import theme.AppTheme
import se.torlenor.android.R.dimen as Dimens
@AndroidEntryPoint
class PropertySummaryFragmentCompose : Hilt_PropertySummaryFragmentCompose() {

    /**
     * Scoped to this fragment by viewModels(); getTracker returns this same instance, so
     * everything posted to it and read from it goes through one object.
     */
    private val viewModel: PropertySummaryViewModel by viewModels()

    override fun getTracker(): PropertySummaryViewModel {
        return viewModel
    }

    @Composable
    private fun createSummaryItem(title: String?, value: String?, onClick: (() -> Unit)? = null): SummaryItem? {
        return if (title.isNullOrEmpty() || value.isNullOrEmpty()) {
            null
        } else {
            SummaryItem(
                title = title,
                value = value,
                onClick = onClick
            )
        }
    }

    @Composable
    private fun generateSummary(summary: PropertySummary?, onServicesCostClick: ((titleId: Int) -> Unit)?): List<SummaryItem?>? {
        val context = LocalContext.current
        val resources = context.resources
        if (summary == null) return null

        // The rooms row is skipped when numberOfRooms is exactly 0.0, and it is also null when the
        // count is null. Balcony and patio each use the first amenity of that kind. A null
        // isAvailable gives null, and true or false gives the yes or no string under the amenity's
        // own title. Total visits appear only when daysPublished is known and at most 30, so 31
        // drops the row. Only the services-cost row gets a click, which passes its string id on.
        return listOf(
            createSummaryItem(resources.getString(R.string.housing_form), summary.housingForm?.displayName),
            createSummaryItem(resources.getString(R.string.tenure), summary.tenure),
            if (summary.numberOfRooms != 0.0) createSummaryItem(
                resources.getString(R.string.total_rooms),
                summary.numberOfRooms?.let { roomCount ->
                    RoomFormatter.calculateRoomCount(
                        roomCount,
                        resources.getString(R.string.rooms)
                    )
                }
            ) else null,
            createSummaryItem(resources.getString(R.string.house_area), summary.livingArea),
            createSummaryItem(resources.getString(R.string.supplement_area), summary.supplementalArea),
            createSummaryItem(resources.getString(R.string.land_area), summary.landArea),
            summary.amenities?.firstOrNull { ameneties ->
                ameneties.kind == AmenityKind.BALCONY
            }?.let { amenity ->
                amenity.isAvailable?.let { amenityExists ->
                    createSummaryItem(
                        amenity.title,
                        resources.getString(if (amenityExists) R.string.common_yes else R.string.common_no)
                    )
                }
            },
            summary.amenities?.firstOrNull { ameneties ->
                ameneties.kind == AmenityKind.PATIO
            }?.let { amenity ->
                amenity.isAvailable?.let { amenityExists ->
                    createSummaryItem(
                        amenity.title,
                        resources.getString(if (amenityExists) R.string.common_yes else R.string.common_no)
                    )
                }
            },
            createSummaryItem(resources.getString(R.string.floor), summary.floor),
            createSummaryItem(resources.getString(R.string.year_construction), summary.yearOfConstruction),
            createSummaryItem(resources.getString(R.string.association), summary.association),
            createSummaryItem(resources.getString(R.string.fee), summary.fee),
            createSummaryItem(resources.getString(R.string.arrende_fee), summary.arrendeFee),
            createSummaryItem(resources.getString(R.string.lease_fee), summary.leaseFee),
            createSummaryItem(resources.getString(R.string.services_cost), summary.servicesCost) { onServicesCostClick?.invoke(R.string.services_cost) },
            createSummaryItem(resources.getString(R.string.price_per_m2), summary.pricePerSquareMeter),
            if (summary.daysPublished != null && summary.daysPublished!! <= 30)
                createSummaryItem(
                    resources.getString(R.string.total_visit),
                    summary.totalVisits?.toString()
                ) else null
        )
    }

    private fun observePriceChange() {
        getListingDetailsViewModel().q().observe(viewLifecycleOwner) { price ->
            getTracker().postPriceChange(price)
        }
    }

    private fun observeResult() {
        getListingDetailsViewModel().r().observe(viewLifecycleOwner) { result ->
            getTracker().postResult(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These run on every view creation and are tied to viewLifecycleOwner. LiveData drops them
        // when the view is destroyed, so a recreated view does not keep duplicate observers.
        observePriceChange()
        observeResult()
        return ComposeView(inflater.context).apply {
            setContent {
                AppTheme {
                    // remember keeps the flag across recompositions, but not across a
                    // configuration change. This one state object controls the dialog.
                    val showModalDialog = remember { mutableStateOf(false) }
                    // Back press closes the services cost dialog while it is shown
                    BackHandler(showModalDialog.value) {
                        // The back handler is enabled only while the dialog flag is true. At other
                        // times back presses reach the normal handlers.
                        showModalDialog.value = false
                    }
                    val summary by getTracker().getPriceChange().observeAsState()
                    val result by getTracker().getResult().observeAsState()
                    // The lambda ignores the title id it is given and only sets the flag, which
                    // shows the services-cost dialog.
                    val summaryItems = generateSummary(summary) {
                        showModalDialog.value = true
                    }
                    Column(modifier = Modifier.fillMaxWidth()) {
                        SummarySectionCompose(summaryItems = summaryItems)
                        Box(modifier = Modifier.padding(start = dimensionResource(Dimens.startPadding))) {
                            // The chip row appears only when both the result and its labels are
                            // non-null. The padded Box is still laid out when they are null.
                            result?.labels?.let {
                                ChipLabelsFlowRow(labels = it, chipLabelsMax = ChipLabelsMax.LISTING_PAGE, isHighlight = false, false)
                            }
                        }
                    }

                    // The dialog is given the state object itself rather than its value, so it
                    // sees changes made by the row click and the back handler.
                    ServicesHelpDialog(
                        showModal = showModalDialog,
                        title = stringResource(R.string.property_details_services_cost_dialog_title),
                        description = (stringResource(R.string.property_details_services_cost_dialog_body))
                    )
                }
            }
        }
    }
}
