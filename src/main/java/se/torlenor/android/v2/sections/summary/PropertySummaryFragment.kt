/*
 * Shows a property's summary as a table of labels and values. Each summary from the
 * sharedViewModel inherited from SectionFragment is forwarded to this fragment's own view model.
 * Its summary LiveData is observed once the view exists. Each value is turned into label/value
 * pairs for the adapter, and rows without a value are left out. The binding exists only between
 * onCreateView and onDestroyView.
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
import se.torlenor.android.apollo.type.AmenityKind
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.common.ui.itemdecoration.AlternatingRowItemDecoration
import se.torlenor.android.databinding.FragmentPropertySummaryBinding
import se.torlenor.android.v2.model.PropertySummary

@AndroidEntryPoint
class PropertySummaryFragment : SectionFragment() {

    private var binding: FragmentPropertySummaryBinding? = null
    override val viewModel: PropertySummaryViewModel by viewModels()
    /**
     * A field, so the same adapter outlives view recreation and is set on each new RecyclerView in
     * onCreateView.
     */
    private val listAdapter = PropertyDetailsPropertyInfoAdapter()

    private fun generateSummary(summary: PropertySummary): List<Pair<String, String>> {
        // mutableMapOf keeps insertion order, so rows appear in the order entries are put below. A
        // key set twice keeps its first position and its last value.
        val tempList: MutableMap<String, String?> = mutableMapOf()

        tempList[resources.getString(R.string.housing_form)] = summary.housingForm?.name

        tempList[resources.getString(R.string.tenure)] = summary.tenure

        // A count of 0.0 gives no row. A null count passes this test but yields null, which the
        // final filter drops.
        if (summary.numberOfRooms != 0.0) {
            tempList[resources.getString(R.string.total_rooms)] =
                summary.numberOfRooms?.let { with(NumberFormats) { it.formatRoomsWithUnit(resources.getString(R.string.rooms)) } }
        }

        tempList[resources.getString(R.string.house_area)] = summary.formattedLivingArea

        if (summary.formattedSupplementalArea.isNotNullNorEmpty()) {
            tempList[resources.getString(R.string.supplement_area)] = summary.formattedSupplementalArea
        }

        tempList[resources.getString(R.string.land_area)] = summary.formattedLandArea

        // Only the first balcony amenity is used, labelled by its own title. A null isAvailable
        // adds no row; otherwise it reads yes or no.
        summary.relevantAmenities?.firstOrNull { it.kind == AmenityKind.BALCONY }?.let { amenity ->
            amenity.isAvailable?.let { available ->
                tempList[amenity.title] = if (available) resources.getString(R.string.common_yes) else resources.getString(
                    R.string.common_no)
            }
        }

        summary.relevantAmenities?.firstOrNull { it.kind == AmenityKind.PATIO }?.let { amenity ->
            amenity.isAvailable?.let { available ->
                tempList[amenity.title] = if (available) resources.getString(R.string.common_yes) else resources.getString(
                    R.string.common_no)
            }
        }

        tempList[resources.getString(R.string.floor)] = summary.formattedFloor

        tempList[resources.getString(R.string.year_construction)] = summary.constructionYear

        tempList[resources.getString(R.string.association)] = summary.housingCooperative

        tempList[resources.getString(R.string.fee)] = summary.fee

        tempList[resources.getString(R.string.arrende_fee)] = summary.yearlyArendeeFee

        tempList[resources.getString(R.string.lease_fee)] = summary.yearlyLeaseFee

        tempList[resources.getString(R.string.services_cost)] = summary.runningCost

        tempList[resources.getString(R.string.price_per_m2)] = summary.squareMeterPrice

        // Drops null and empty values, so the cast to String cannot fail. For example, a null fee
        // and an empty floor both vanish from the table.
        return tempList.filterNot { it.value.isNullOrEmpty() }.mapValues { it.value as String }.toList()
    }

    private fun observeDataChange() {
        // Forwards each shared summary into this fragment's view model, which ignores nulls.
        sharedViewModel.propertySummary
            .observe(viewLifecycleOwner) { propertySummary ->
                viewModel.updateData(propertySummary)
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new summary rebuilds the whole row list from scratch.
        viewModel.propertySummary.observe(viewLifecycleOwner) { summary ->
            listAdapter.setData(generateSummary(summary))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPropertySummaryBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            recyclerView.adapter = listAdapter

            recyclerView.addItemDecoration(
                AlternatingRowItemDecoration(
                    evenColor = R.color.grey_50,
                    oddColor = R.color.white,
                )
            )

            // Observes with viewLifecycleOwner, so forwarding stops when this view is destroyed.
            observeDataChange()

        }
        return binding!!.root


    }

    override fun onDestroyView() {
        // Detaching the adapter lets the destroyed RecyclerView drop it, since the adapter lives
        // on with the fragment.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }
}
