/*
 * Shows the items of one recommendation passed in through the launching Intent, in a list whose
 * adapter is built here and handed to the view model. The companion builds that Intent. onCreate
 * reads the Intent back, binds the layout to the view model and reacts to its events: it opens
 * property details, shows a toast, or slides the page loader in and out. Clicks on property rows
 * go back to the view model, which decides what event to emit.
 */
package se.torlenor.android.recommendations.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.R
import se.torlenor.android.common.property.list.PropertyItem
import se.torlenor.android.common.property.list.PropertyListItemDecoration
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common.ui.extensions.putEnumExtra
import se.torlenor.android.common.ui.extensions.slideDown
import se.torlenor.android.common.ui.extensions.slideUp
import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import se.torlenor.android.core.network.dtos.Recommendation
import se.torlenor.android.databinding.ActivityRecommendationDetailsBinding
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.PropertyDetailsActivityV2

@AndroidEntryPoint
class RecommendationDetailsActivity : AppCompatActivity() {

    companion object {
        private const val RECOMMENDATION = "RECOMMENDATION"
        private const val RECOMMENDATION_TYPE = "RECOMMENDATION_TYPE"

        /**
         * Builds the Intent that onCreate expects, with both extras stored under the same keys it
         * reads back. The recommendation extra must be present or onCreate throws.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            recommendation: Recommendation,
            recommendationType: Recommendation.Type
        ): Intent {
            return Intent(context, RecommendationDetailsActivity::class.java).apply {
                putExtra(RECOMMENDATION, recommendation)
                putEnumExtra(RECOMMENDATION_TYPE, recommendationType)
            }
        }
    }

    private lateinit var binding: ActivityRecommendationDetailsBinding

    private val viewModel: RecommendationDetailsViewModel by viewModels()

    /**
     * Replaces the list decoration with one built from the current resources, so spacing follows
     * the new configuration. Only the decoration at index 0 is removed, matching the single one
     * added here, so repeated calls keep exactly one. The method does nothing if binding has not
     * been set yet.
     */
    private fun resetItemDecoration() {
        if (::binding.isInitialized) {
            if (binding.recommendationRecyclerview.itemDecorationCount > 0) {
                binding.recommendationRecyclerview.removeItemDecorationAt(0)
            }

            val space = resources.getDimension(R.dimen.space_normal).toInt()
            val padding = resources.getDimension(R.dimen.list_item_padding).toInt()
            binding.recommendationRecyclerview.addItemDecoration(PropertyListItemDecoration(padding, space))
        }
    }

    private fun showErrorMessage(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resetItemDecoration()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait, while tablets keep the system orientation.
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_recommendation_details)
        binding.viewModel = viewModel

        // The activity is the lifecycle owner, so events are delivered only while it is active.
        viewModel.events.observe(this) { event ->
            when (event) {
                is RecommendationDetailsViewModel.Event.RecommendationClick -> {
                    startActivity(
                        PropertyDetailsActivityV2.getCallingIntentWithDataSource(
                            this,
                            PropertyDetailsSource.RECOMMENDATION,
                            event.item.id
                        )
                    )
                }
                is RecommendationDetailsViewModel.Event.Error -> showErrorMessage(event.message)
                is RecommendationDetailsViewModel.Event.ShowPageLoading -> {
                    binding.pageLoader.pageLoaderLayout.slideUp()
                }
                is RecommendationDetailsViewModel.Event.HidePageLoading -> {
                    binding.pageLoader.pageLoaderLayout.slideDown()
                    // Scrolls the list vertically by the paging_auto_scroll dimension, eased in
                    // and out, once the loader has slid away.
                    binding.recommendationRecyclerview.smoothScrollBy(
                        0,
                        resources.getDimension(R.dimen.paging_auto_scroll).toInt(),
                        AccelerateDecelerateInterpolator()
                    )
                }
            }
        }

        // With no extras at all, this whole block is skipped: the view model is not initialized
        // and the action bar keeps its default title.
        intent.extras?.let {
            // A missing recommendation is a hard failure rather than an empty screen.
            val recommendation = it.getParcelable<Recommendation>(RECOMMENDATION) ?: throw IllegalArgumentException("No recommendation was supplied")
            // A missing or empty type falls back to PROPERTY
            val recommendationType = intent.getStringExtra(RECOMMENDATION_TYPE)?.let { type ->
                if (type.isNotEmpty()) Recommendation.Type.valueOf(type) else null
            } ?: Recommendation.Type.PROPERTY
            val title = recommendation.title

            // The adapter starts empty and is passed to the view model together with the
            // recommendation and its type.
            viewModel.initialize(RecommendationDetailsAdapter(ArrayList(), object : ItemClickListener {
                override fun <T : ListItem> onItemClick(item: T, adapterPosition: Int) {
                    // Only PropertyItem clicks are forwarded along with their position. Other
                    // ListItem types are ignored.
                    if (item is PropertyItem) {
                        viewModel.propertyClicked(item, adapterPosition)
                    }
                }
            }, isRunningOnTablet()), recommendation, recommendationType)

            // Up navigation finishes this activity in onOptionsItemSelected instead of opening a
            // parent screen.
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(true)
                setTitle(title)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a property page counts as another screen view.
        viewModel.trackScreenView()
    }
}
