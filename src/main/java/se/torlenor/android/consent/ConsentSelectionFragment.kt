/*
 * Shows the consent list and relays data between a view model owned by the parent fragment and
 * this screen's own view model. Shared step and consent updates feed the local model. Its choice
 * changes flow back through updateChoices, and its link emissions open in an in-app browser.
 */
package se.torlenor.android.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.consent.data.SharedConsentViewModel
import se.torlenor.android.consent.databinding.FragmentConsentSelectionBinding
import se.torlenor.android.core.browser.OpenWebContent

@AndroidEntryPoint
internal class ConsentSelectionFragment : Hilt_ConsentSelectionFragment() {

    @Inject
    lateinit var openWebContent: OpenWebContent

    /**
     * Owned by the parent fragment, so it outlives this view; requireParentFragment throws if
     * there is no parent.
     */
    private val sharedViewModel by viewModels<SharedConsentViewModel>(ownerProducer = { requireParentFragment() })
    private val viewModel: ConsentSelectionViewModel by viewModels()

    private fun observeDataChange() {
        sharedViewModel.stepTwo.observe(
            viewLifecycleOwner,
            viewModel::updateData
        )
        sharedViewModel.consents.observe(
            viewLifecycleOwner,
            viewModel::updateData
        )
    }

    private fun openUrlInAppBrowser(url: String) {
        // When the fragment is detached the context is null and the link is ignored.
        context?.let { context -> openWebContent.openUrl(context, url) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentConsentSelectionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        (binding.expandableConsentsRecyclerview.itemAnimator as? DefaultItemAnimator)
            ?.supportsChangeAnimations = false

        // Change animations are turned off above so rows replaced on each choice or expand toggle
        // do not flash.
        binding.expandableConsentsRecyclerview.adapter = ConsentExpandableItemAdapter()

        viewModel.link.observe(viewLifecycleOwner, this::openUrlInAppBrowser)
        viewModel.choices.observe(viewLifecycleOwner, sharedViewModel::updateChoices)

        observeDataChange()

        return binding.root
    }

    companion object {
        const val TAG = "ConsentSelectionFragment"
    }
}
