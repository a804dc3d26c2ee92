/*
 * Shows a project's summary rows in a Compose screen hosted by a fragment. At view creation it
 * starts forwarding summaries from parentViewModel into its own ProjectSummaryViewModel. The
 * Compose content observes that view model's summary and rebuilds the row list on each change.
 * Each row pairs a string resource title with a field of the summary.
 */
package se.torlenor.android.listingdetails.sections.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import gn.R
import se.torlenor.android.v2.model.ProjectSummary
import ps.AppTheme
import se.torlenor.android.listingdetails.sections.summary.SummaryContent
import unnamed.SummaryItem

@AndroidEntryPoint
internal class ProjectClassicSummaryFragmentCompose : Hilt_ProjectClassicSummaryFragmentCompose() {

    private val viewModel:ProjectSummaryViewModel by viewModels()
    /**
     * The fragment's own view model serves as tracker, so postSummary and summary both go through
     * it.
     */
    override val tracker: ProjectSummaryViewModel get() = viewModel

    @Composable
    private fun createSummaryItem(title: String?, value: String?, onClick: (()-> Unit)? = null) : SummaryItem? {
        return if (title.isNullOrEmpty() || value.isNullOrEmpty())
            null else SummaryItem(title, value, onClick)
    }

    @Composable
    private fun generateProjectSummary(summary: ProjectSummary?): List<SummaryItem?>? {
        val resources = LocalContext.current.resources

        val items:List<SummaryItem?>? = summary?.let {
            listOf(
                createSummaryItem(resources.getString(R.string.housing_form),it.housingForm?.name),
                createSummaryItem(resources.getString(R.string.tenure),it.tenure),
                createSummaryItem(resources.getString(R.string.total_rooms),it.totalRooms),
                createSummaryItem(resources.getString(R.string.house_area),it.houseArea))
        }

        return items
    }

    fun observeSummary(){
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        parentViewModel.projectSummary.observe(viewLifecycleOwner) {
            tracker.postSummary(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        observeSummary()
        return ComposeView(inflater.context).apply {
            setContent {
                AppTheme {
                    // Starts as null until the first summary is posted, which makes
                    // generateProjectSummary return null.
                    val summary: ProjectSummary? by tracker.summary.observeAsState()
                    SummaryContent(generateProjectSummary(summary))
                }
            }
        }
    }
}
