/*
 * Shows a project summary as label and value rows in a list whose rows alternate between grey_50
 * and white backgrounds. The summary from the shared view model is forwarded to this fragment's
 * own view model. That view model's projectSummary LiveData is then turned into rows and handed to
 * the adapter.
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
import se.torlenor.android.common.ui.itemdecoration.AlternatingRowItemDecoration
import se.torlenor.android.databinding.FragmentPropertySummaryBinding
import se.torlenor.android.v2.model.ProjectSummary

@AndroidEntryPoint
class ProjectClassicSummaryFragment : SectionFragment() {
    private lateinit var binding: FragmentPropertySummaryBinding
    private val listAdapter = PropertyDetailsPropertyInfoAdapter()

    override val viewModel: ProjectSummaryViewModel by viewModels()

    private fun generateProjectSummary(projectSummary: ProjectSummary): List<Pair<String, String>> {
       // Labels map to nullable values, and entries with a null or empty value are dropped. For
       // example, with no housing form, an empty tenure, rooms "3" and area "120", only the room
       // and area rows remain. mapOf keeps insertion order, so rows follow this list.
       val summaryList = mapOf(
            resources.getString(R.string.housing_form) to projectSummary.housingForm?.name,
            resources.getString(R.string.tenure) to projectSummary.tenure,
            resources.getString(R.string.total_rooms) to projectSummary.numberOfRooms,
            resources.getString(R.string.house_area) to projectSummary.livingArea,
        ).filterNot { it.value.isNullOrEmpty() }

        // The non-null assertion holds because the filter above removed every null value.
        return summaryList
            .map { (key, value) -> Pair(key, value!!) }
            .toList()
    }

    private fun observeDataChange() {
        sharedViewModel.summary.observe(viewLifecycleOwner) {
            viewModel.updateData(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPropertySummaryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val propertySummaryRecyclerView = binding.recyclerView
        propertySummaryRecyclerView.adapter = listAdapter
        propertySummaryRecyclerView.addItemDecoration(AlternatingRowItemDecoration(R.color.grey_50,
                R.color.white))
        // Registered on each view creation against the view's lifecycle, so forwarding ends when
        // the view is destroyed.
        observeDataChange()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.projectSummary.observe(viewLifecycleOwner) {
            listAdapter.setData(generateProjectSummary(it))
        }
    }
}
