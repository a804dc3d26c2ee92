/*
 * Shows a project's media section by connecting a shared media source to a local view model and
 * opening the URLs that view model emits. Data flows from the shared view model's media into
 * updateData, and the bound layout reads the result. Control flows back through mediaUrl, whose
 * values are opened in the in-app browser.
 */
package se.torlenor.android.v2.sections.media

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.FragmentProjectMediaBinding

@AndroidEntryPoint
class ProjectMediaFragment : SectionFragment() {

    @Inject
    lateinit var openWebContent: OpenWebContent

    override val viewModel: ProjectMediaViewModel by viewModels()

    private lateinit var binding: FragmentProjectMediaBinding

    private fun observeDataChange() {
        sharedViewModel.media.observe(viewLifecycleOwner) { result ->
            viewModel.updateData(result)
        }
    }

    private fun openUrlInAppBrowser(url: String) {
        // When the fragment is detached there is no context, so the URL is dropped without opening
        // anything.
        context?.let {
            openWebContent.openUrl(it, url)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProjectMediaBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when
        // projectMedia or the visibility flags change.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.media = viewModel
        // This is tied to the view lifecycle, so a recreated view subscribes again and the
        // previous subscription ends with the old view.
        observeDataChange()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.mediaUrl.observe(viewLifecycleOwner) { url ->
            openUrlInAppBrowser(url)
        }
    }

}
