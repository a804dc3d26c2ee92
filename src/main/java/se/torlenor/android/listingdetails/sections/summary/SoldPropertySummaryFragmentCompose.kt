/*
 * Shows a sold property's summary as a Compose list of title and value rows, plus a dialog that
 * explains the services cost. Each result from the shared `viewModel` is passed to
 * `tracker.postPriceChange`. The `tracker.priceChange` LiveData is then observed as Compose state,
 * and each value is mapped by `generateSummary` into rows for `SummaryList`. One `showDialog`
 * state is shared by the services cost row's click, the back handler and `ServicesCostDialog`.
 */
package se.torlenor.android.listingdetails.sections.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import unnamed.SummaryItem
import components.SummaryList
import dagger.hilt.android.AndroidEntryPoint
import dialogs.ServicesCostDialog
import formatting.RoomFormatter
import listing.PropertySummaryData
import resources.R
import se.torlenor.android.apollo.type.AmenityKind
import theme.AppTheme

@AndroidEntryPoint
class SoldPropertySummaryFragmentCompose : Hilt_SoldPropertySummaryFragmentCompose() {

    override val tracker: PropertySummaryViewModel by viewModels()

    @Composable
    private fun createSummaryItem(title: String?, value: String?, onClick: (() -> Unit)? = null): SummaryItem? {
        // A row is built only when both title and value are non-null and non-empty. Otherwise null
        // is returned and the row is skipped, so missing fields never show as blank rows.
        return if (title.isNullOrEmpty() || value.isNullOrEmpty()) null else SummaryItem(title, value, onClick)
    }

    @Composable
    private fun generateSummary(summary: PropertySummaryData?, onServicesCostClick: ((Int) -> Unit)?): List<SummaryItem?>? {
        val r = LocalContext.current.resources
        return summary?.let {
            // `find` takes the first amenity of each kind. The result is null if `amenities` is
            // null or has no such kind, and then that row is left out.
            val balcony = it.amenities?.find { it.kind == AmenityKind.BALCONY }
            val patio = it.amenities?.find { it.kind == AmenityKind.PATIO }

            listOf(
                createSummaryItem(r.getString(R.string.price_per_m2), it.pricePerM2),
                createSummaryItem(r.getString(R.string.price_asked), it.priceAsked),
                it.priceChangePercent?.let { percent ->
                    createSummaryItem(
                        r.getString(R.string.price_change),
                        tracker.formatPriceChange(percent, it.priceChange)
                    )
                },
                createSummaryItem(r.getString(R.string.housing_form), it.housingForm?.label),
                createSummaryItem(r.getString(R.string.tenure), it.tenure),
                if (it.totalRooms != 0.0)
                    createSummaryItem(r.getString(R.string.total_rooms), it.totalRooms?.let { rooms ->
                        RoomFormatter.format(rooms, r.getString(R.string.rooms))
                    })
                else null,
                createSummaryItem(r.getString(R.string.house_area), it.houseArea),
                createSummaryItem(r.getString(R.string.supplement_area), it.supplementArea),
                createSummaryItem(r.getString(R.string.land_area), it.landArea),
                balcony?.let { balconyAmenity ->
                    balconyAmenity.value?.let {
                        // The row title is the amenity's own name. A value of true shows the yes
                        // string and false shows the no string, while a null value leaves no row.
                        createSummaryItem(balconyAmenity.name, if (it) r.getString(R.string.common_yes) else r.getString(R.string.common_no))
                    }
                },
                patio?.let { patioAmenity ->
                    patioAmenity.value?.let {
                        createSummaryItem(patioAmenity.name, if (it) r.getString(R.string.common_yes) else r.getString(R.string.common_no))
                    }
                },
                createSummaryItem(r.getString(R.string.floor), it.floor),
                createSummaryItem(r.getString(R.string.year_construction), it.yearOfConstruction),
                createSummaryItem(r.getString(R.string.association), it.association),
                createSummaryItem(r.getString(R.string.arrende_fee), it.arrendeFee),
                createSummaryItem(r.getString(R.string.lease_fee), it.leaseFee),
                createSummaryItem(r.getString(R.string.fee), it.fee),
                createSummaryItem(r.getString(R.string.services_cost), it.servicesCost, remember(onServicesCostClick) { { onServicesCostClick?.invoke(R.string.services_cost) } })
            )
        }
    }

    private fun observeSummaryData() {
        // Tied to `viewLifecycleOwner`, so each created view gets its own observer, which ends
        // with that view.
        viewModel.result.observe(viewLifecycleOwner) {
            tracker.postPriceChange(it)
        }
    }

    /**
     * `with(inflater)` supplies the inflater's `context` for the `ComposeView`.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = with(inflater) {
        observeSummaryData()

        val composeView = ComposeView(context)

        composeView.setContent {
            AppTheme {
                val showDialog = remember { mutableStateOf(false) }

                // Back press closes the services cost dialog while it is shown
                BackHandler(showDialog.value, remember(showDialog) { { showDialog.value = false } })
                // The string id argument is ignored; any click opens the dialog.
                val onServicesCostClick = remember(showDialog) { { _: Int -> showDialog.value = true } }
                // This is null until the first price change is posted, and `generateSummary` then
                // hands `SummaryList` null items.
                val summary by tracker.priceChange.observeAsState()
                SummaryList(items = generateSummary(summary, onServicesCostClick))

                ServicesCostDialog(
                    showDialog = showDialog,
                    title = stringResource(R.string.property_details_services_cost_dialog_title),
                    text = stringResource(R.string.property_details_services_cost_dialog_body)
                )
            }
        }

        composeView
    }
}
