/*
 * Shows a property summary as a list of label/value rows. Data arrives through
 * sharedViewModel.propertySummary, is passed to viewModel.updateData, and
 * viewModel.propertySummary then feeds generateSummary, whose pairs go to the list adapter.
 * onCreateView inflates the binding, sets up the list and starts the shared observer.
 * onViewCreated adds the local observer, and onDestroyView detaches the adapter from the list.
 */
package se.torlenor.android.v2.sections.summary

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import se.torlenor.android.R
import se.torlenor.android.apollo.fragment.GraphAmenity
import se.torlenor.android.apollo.type.AmenityKind
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.common.ui.itemdecoration.AlternatingRowItemDecoration
import se.torlenor.android.databinding.FragmentPropertySummaryBinding
import se.torlenor.android.v2.model.PropertySummary

@AndroidEntryPoint
class SoldPropertySummaryFragment : SectionFragment() {

    override val viewModel: PropertySummaryViewModel by viewModels()
    /**
     * Created once per fragment instance, so it outlives each view and is reattached when the view
     * is recreated.
     */
    private val listAdapter = PropertyDetailsPropertyInfoAdapter()
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentPropertySummaryBinding

    /**
     * Rows come out in the order they are put, because mutableMapOf keeps insertion order. A later
     * put with the same label replaces the value but keeps the first position. Values rejected by
     * isNotNullNorEmpty are dropped, and only after that is each remaining value cast to String.
     */
    private fun generateSummary(summary: PropertySummary): List<Pair<String, String>> {
        val resultMap = mutableMapOf<String, String?>(
            resources.getString(R.string.price_per_m2) to summary.squareMeterPrice,
            resources.getString(R.string.price_asked) to summary.askingPrice
        ).apply {
            // A price change row is added only when a formatted percent exists;
            // viewModel.getPriceChangeDisplay builds its text from the percent and
            // summary.priceChange.
            summary.formattedPriceChangePercent?.let { formattedPriceChangePercent ->
                put(resources.getString(R.string.price_change),
                    viewModel.getPriceChangeDisplay(
                        formattedPriceChangePercent,
                        summary.priceChange
                    )
                )
            }
            put(resources.getString(R.string.housing_form), summary.housingForm?.name)
            put(resources.getString(R.string.tenure), summary.tenure)
            // A count of exactly 0.0 adds no row. A null count puts a null value, which the final
            // filter removes.
            if (summary.numberOfRooms != 0.0) {
                put(
                    resources.getString(R.string.total_rooms),
                    summary.numberOfRooms?.let {
                        with(NumberFormats) { it.formatRoomsWithUnit(resources.getString(
                                R.string.rooms
                            )) }
                    }
                )
            }
            put(resources.getString(R.string.house_area), summary.formattedLivingArea)
            if (!summary.formattedSupplementalArea.isNullOrEmpty()) {
                put(resources.getString(R.string.supplement_area), summary.formattedSupplementalArea)
            }
            put(resources.getString(R.string.land_area), summary.formattedLandArea)

            // Uses the first BALCONY amenity, keyed by its own title rather than a string
            // resource. There is no row when no balcony exists or isAvailable is null.
            summary.relevantAmenities?.let { amenities ->
                amenities.firstOrNull {
                    it.kind == AmenityKind.BALCONY
                }?.let { balcony: GraphAmenity? ->
                    balcony?.isAvailable?.let {
                        put(
                            balcony.title,
                            if (it) resources.getString(R.string.common_yes) else resources.getString(
                                R.string.common_no
                            )
                        )
                    }
                }
            }

            // Same as the balcony case. If the patio title equals the balcony title, the patio
            // answer overwrites it.
            summary.relevantAmenities?.let { amenities ->
                amenities.firstOrNull {
                    it.kind == AmenityKind.PATIO
                }?.let { patio: GraphAmenity? ->
                    patio?.isAvailable?.let {
                        put(
                            patio.title,
                            if (it) resources.getString(R.string.common_yes) else resources.getString(
                                R.string.common_no
                            )
                        )
                    }
                }
            }

            put(resources.getString(R.string.floor), summary.formattedFloor)
            put(resources.getString(R.string.year_construction), summary.constructionYear)
            put(resources.getString(R.string.association), summary.housingCooperative)
            put(resources.getString(R.string.arrende_fee), summary.yearlyArendeeFee)
            put(resources.getString(R.string.lease_fee), summary.yearlyLeaseFee)
            put(resources.getString(R.string.fee), summary.fee)
            put(resources.getString(R.string.services_cost), summary.runningCost)
        }.filter { it.value.isNotNullNorEmpty() }
            .mapValues { it.value as String }
        // Converts to pairs in the same insertion order, ready for the adapter.
        return resultMap.toList()
    }

    private fun observeDataChange() {
        // Bound to the view lifecycle, so delivery stops at onDestroyView and a new observer is
        // added each time the view is recreated.
        sharedViewModel.propertySummary.observe(viewLifecycleOwner) { summary ->
            viewModel.updateData(summary)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPropertySummaryBinding.inflate(inflater, container, false)
        // Lets LiveData used in the layout's binding expressions update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.recyclerView.apply {
            adapter = listAdapter
            addItemDecoration(
                AlternatingRowItemDecoration(
                    R.color.grey_50,
                    R.color.white
                )
            )
        }

        observeDataChange()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emission rebuilds the whole row list and replaces the adapter's data.
        viewModel.propertySummary.observe(viewLifecycleOwner) {
            listAdapter.setData(generateSummary(it))
        }
    }

    override fun onDestroyView() {
        // The adapter is held by the fragment beyond the view. Clearing it here makes the
        // destroyed RecyclerView unregister from it.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
