/*
 * Shows articles in a recycler list, opening a tapped article's web page and logging the tap.
 * Results arriving on the inherited viewModel are forwarded into tracker, this fragment's own
 * PropertyArticlesViewModel, which the layout binds to. The binding exists only between
 * onCreateView and onDestroyView.
 */
package se.torlenor.android.listingdetails.sections.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.PropertyArticlesBinding
import javax.inject.Inject
import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import se.torlenor.android.domain.dtos.Article
import summary.SummaryItem
import webcontent.WebContentOpener

@AndroidEntryPoint
class PropertyArticlesFragment :
    Hilt_PropertyArticlesFragment() {

    @Inject
    lateinit var openWebContent: WebContentOpener
    private var _binding: PropertyArticlesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    override val tracker: PropertyArticlesViewModel by viewModels()

    // Forward article results from the inherited view model to this fragment's own view model.
    private fun observeArticles() {
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so a
        // recreated view does not add a second live forwarder.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            tracker.postResult(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PropertyArticlesBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = tracker
        binding.recyclerView.adapter = SummaryItem(object : ItemClickListener {
            // Items that are not Article are ignored; a null context only skips opening the page,
            // and the click is still tracked.
            override fun <T : Any> onItemClick(item: T?, position: Int) {
                (item as? Article)?.let { article ->
                    context?.let {
                        openWebContent.open(it, article.url)
                    }
                    tracker.trackArticleLink(article.url, article.title, position)
                }
            }
        })
        observeArticles()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view alive.
        _binding = null
    }
}
