/*
 * Shows a property's article list. onCreateView inflates the binding, gives the view model to data
 * binding and sets the recycler adapter. It then passes each article update from the shared view
 * model into PropertyArticlesViewModel. Tapping an article records its position for tracking and
 * opens the article's absolute URL.
 */
package se.torlenor.android.v2.sections.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.common.ui.recyclerview.OnNestedListItemClicked
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.FragmentProjectArticlesBinding
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.v2.resultlist.sections.articles.ArticleListAdapter
import se.torlenor.android.v2.sections.SectionFragment

@AndroidEntryPoint
class PropertyArticlesFragment : SectionFragment() {
    private lateinit var binding: FragmentProjectArticlesBinding

    @Inject
    lateinit var openWebContent: OpenWebContent
    override val viewModel: PropertyArticlesViewModel by viewModels()

    private fun observeDataChange() {
        sharedViewModel.articles.observe(viewLifecycleOwner) { viewModel.updateData(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProjectArticlesBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout refresh, tied to the view lifecycle so updates
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.articlesRecyclerview.adapter = ArticleListAdapter(object : OnNestedListItemClicked {
            override fun <T> onItemClicked(item: T, adapterPosition: Int) {
                // The listener is generic, so items of any other type are ignored.
                if (item is Article) {
                    viewModel.trackArticleItemClicked(adapterPosition)
                    // Skipped when the fragment is detached and has no context.
                    context?.let { openWebContent.openUrl(it, item.absoluteUrl) }
                }
            }
        })
        observeDataChange()
        return binding.root
    }
}
