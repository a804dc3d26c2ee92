/*
 * Shows a Compose screen for a listing that is no longer active: an illustration, a "removed
 * since" date, a price hint and one action button. onCreateView forwards the listing from
 * listingViewModel into this fragment's own viewModel. It then mirrors
 * viewModel.deactivatedListing into a Compose state, and that state's value keys the whole
 * content. The button text and the click handler check the same cases in the same order: area
 * present, then a non-empty soldListingId, then contacting the broker. A click starts MainActivity
 * with a similar-listing search, opens SoldListingActivity, or calls contactBroker.
 */
package se.torlenor.android.listingdetails.sections.gallery.deactivated

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import components.MediumVerticalSpacer
import se.torlenor.android.core.config.RemoteConfigManager
import contact.contactBroker
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.R.dimen as Dimens
import designsystem.HemnetDesign
import housing.housingFormGroupStringRes
import javax.inject.Inject
import unnamed.DeactivatedListing
import resources.R
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.listingdetails.pages.SoldListingActivity
import se.torlenor.android.main.MainActivity
import theme.HemnetTheme
import utils.formatDate
import utils.isNotNullOrEmpty

@AndroidEntryPoint
class PropertyDeactivatedImageFragmentCompose : Hilt_PropertyDeactivatedImageFragmentCompose() {
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Scoped to this fragment through viewModels(), and it overrides the viewModel member of the
     * base class.
     */
    override val viewModel: PropertyDeactivatedImageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The listener uses viewLifecycleOwner, so it is removed when this view is destroyed and
        // is added again on each onCreateView.
        observeDeactivatedListing()
        // Seeded with the current value, which may be null, so the first composition does not wait
        // for the first emission.
        val listing = mutableStateOf(viewModel.deactivatedListing.value)
        viewModel.deactivatedListing.observe(viewLifecycleOwner) { listing.value = it }
        val view = ComposeView(inflater.context)
        view.setContent {
            // The composables below read deactivatedListing.value directly, and Compose does not
            // track that read. Keying on the mirrored state makes each new listing discard and
            // rebuild the content, so every text is read again.
            key(listing.value) {
                PropertyDeactivatedImage(viewModel.deactivatedListing)
            }
        }
        return view
    }

    @Composable
    private fun PropertyDeactivatedImage(deactivatedListing: LiveData<DeactivatedListing>) {
        HemnetTheme {
            Column(
                modifier = Modifier.padding(horizontal = dimensionResource(Dimens.paddingHorizontal)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_girl_sit_on_box),
                    contentDescription = null,
                    modifier = Modifier.padding(top = dimensionResource(Dimens.paddingTop)),
                )
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(bottom = dimensionResource(Dimens.paddingBottom)),
                ) {
                    Text(
                        text =
                            stringResource(
                                R.string.removed_since,
                                deactivatedListing.value?.removedAt?.let { formatDate(it) } ?: "",
                            ),
                        color = HemnetDesign.colors.textSecondary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                Box(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    Text(
                        text = getFinalPriceText(deactivatedListing),
                        color = MaterialTheme.colorScheme.onTertiary,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
                MediumVerticalSpacer()
                Button(
                    onClick = { onButtonClick(deactivatedListing) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = MaterialTheme.shapes.small,
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = HemnetDesign.colors.buttonBackground,
                        ),
                ) {
                    Text(
                        text = getButtonText(deactivatedListing),
                        color = MaterialTheme.colorScheme.onSecondary,
                    )
                }
            }
        }
    }

    @Composable
    private fun getButtonText(deactivatedListing: LiveData<DeactivatedListing>): String {
        // With an area, for example named Södermalm, the text uses the lowercased housing-form
        // label and "Södermalm". Without an area it uses the final-price text if soldListingId is
        // non-empty, and otherwise the contact-broker text. This order matches onButtonClick.
        val area = deactivatedListing.value?.area
        return area?.let {
            stringResource(
                R.string.see_sold_property_in_area,
                stringResource(housingFormGroupStringRes(deactivatedListing.value?.housingFormGroup)).lowercase(),
                it.name,
            )
        } ?: if (isNotNullOrEmpty(deactivatedListing.value?.soldListingId)) {
            stringResource(
                R.string.see_final_price,
                stringResource(housingFormGroupStringRes(deactivatedListing.value?.housingFormGroup)).lowercase(),
            )
        } else {
            stringResource(R.string.contact_broker)
        }
    }

    @Composable
    private fun getFinalPriceText(deactivatedListing: LiveData<DeactivatedListing>): String {
        val area = deactivatedListing.value?.area
        // Only the presence of an area chooses the text here; soldListingId is not checked. A
        // missing locationName becomes an empty argument.
        return if (area != null) {
            stringResource(
                R.string.see_other_final_prices_in_area,
                deactivatedListing.value?.locationName ?: "",
            )
        } else {
            stringResource(
                R.string.see_final_price_for_property,
                deactivatedListing.value?.locationName ?: "",
            )
        }
    }

    // Searches the listing's area if known, otherwise opens the sold listing, otherwise contacts the broker.
    private fun onButtonClick(deactivatedListing: LiveData<DeactivatedListing>) {
        // If the LiveData has no value yet, a click does nothing.
        deactivatedListing.value?.let { listing ->
            listing.area?.let { area ->
                searchSimilarListings(listing.housingFormGroup, Location(area.id, area.name, "DISTRICT"))
            } ?: run {
                // A null or empty soldListingId falls through to contacting the broker.
                listing.soldListingId?.takeIf { it.isNotEmpty() }?.let { openSoldListing(it) } ?: run {
                    // Reached only when there is no area and soldListingId is null or empty. The
                    // broker value is passed exactly as the listing holds it.
                    contactBroker(requireActivity(), listing.broker)
                }
            }
        }
    }

    private fun searchSimilarListings(
        housingFormGroup: HousingFormGroup,
        location: Location,
    ) {
        // The search holds one housing form group and one location. It is built from the listing's
        // area, whose id and name are passed together with the "DISTRICT" string.
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra(
            "similarSearch",
            ListingSearch(
                housingFormGroups = listOf(housingFormGroup),
                locations = listOf(location),
            ),
        )
        // FLAG_ACTIVITY_NEW_TASK and ACTION_VIEW are both set on the intent before it starts
        // MainActivity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Intent.ACTION_VIEW
        startActivity(intent)
    }

    private fun observeDeactivatedListing() {
        // Each value emitted by listingViewModel is passed to viewModel.updateDeactivatedListing.
        // The screen itself only observes viewModel.deactivatedListing, so it changes only when
        // that LiveData emits.
        listingViewModel.deactivatedListing.observe(viewLifecycleOwner) {
            viewModel.updateDeactivatedListing(it)
        }
    }

    private fun openSoldListing(listingId: String) {
        // The id reaching this call is always non-empty, because onButtonClick filters out empty
        // ids first.
        SoldListingActivity.start(requireContext(), listingId)
    }
}
