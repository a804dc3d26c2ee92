/*
 * Shows the general consent screen by binding its layout to ConsentGeneralViewModel and feeding
 * that view model from a SharedConsentViewModel owned by the parent fragment. URLs from tapped
 * list items and from the view model's clickAction stream both end in openUrlInAppBrowser, which
 * hands them to OpenWebContent.
 */
package se.torlenor.android.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.consent.data.SharedConsentViewModel
import se.torlenor.android.consent.databinding.FragmentConsentGeneralBinding
import se.torlenor.android.core.browser.OpenWebContent

@AndroidEntryPoint
class ConsentGeneralFragment : Hilt_ConsentGeneralFragment() {

    private val viewModel by viewModels<ConsentGeneralViewModel>()

    @Inject
    lateinit var openWebContent: OpenWebContent

    /**
     * Scoped to the parent fragment so sibling fragments share one instance; requireParentFragment
     * throws if this fragment is not nested in another.
     */
    private val sharedViewModel by viewModels<SharedConsentViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentConsentGeneralBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Items without a link ignore the tap.
        binding.consentsRecyclerview.adapter = ConsentGeneralListAdapter { item, _ ->
            item.link?.let { openUrlInAppBrowser(it.url) }
        }

        observeDataChange()
        viewModel.clickAction.observe(viewLifecycleOwner) { actionUrl ->
            openUrlInAppBrowser(actionUrl)
        }

        return binding.root
    }

    private fun observeDataChange() {
        // Each stream goes to the updateData overload that matches its value type.
        sharedViewModel.consents.observe(viewLifecycleOwner) {
            viewModel.updateData(it)
        }
        sharedViewModel.stepOne.observe(viewLifecycleOwner) {
            viewModel.updateData(it)
        }
    }

    private fun openUrlInAppBrowser(url: String) {
        // Does nothing when the fragment has no context, such as after it is detached.
        context?.let {
            openWebContent.openUrl(it, url)
        }
    }

    companion object {
        const val TAG = "ConsentGeneralFragment"
    }
}
