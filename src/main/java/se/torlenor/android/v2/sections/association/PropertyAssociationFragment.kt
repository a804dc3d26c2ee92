/*
 * Fragment for the housing cooperative section that links shared data, its own view model and the
 * data-binding layout. Cooperative data flows from sharedViewModel.propertyAssociation into
 * viewModel.updateData, and the layout's bindings read the result from viewModel. In onCreateView
 * the binding gets the view lifecycle, the view model, the row adapter with alternating row colors
 * and a looping icon animation. OpenInAppBrowser events from the view model send their URL to
 * openWebContent. Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
 */
package se.torlenor.android.v2.sections.association

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.ui.extensions.applyLoopingAnimatedVectorDrawable
import se.torlenor.android.common.ui.itemdecoration.AlternatingRowItemDecoration
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.FragmentPropertyAssociationBinding

@AndroidEntryPoint
class PropertyAssociationFragment : SectionFragment() {

    /**
     * Scoped to this fragment, unlike sharedViewModel, which supplies the raw cooperative data.
     */
    override val viewModel: PropertyAssociationViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentPropertyAssociationBinding

    @Inject
    lateinit var openWebContent: OpenWebContent

    /**
     * Must run after the view exists, because viewLifecycleOwner is only available then.
     */
    private fun observeDataChange() {
        sharedViewModel.propertyAssociation.observe(viewLifecycleOwner) { housingCooperative ->
            viewModel.updateData(housingCooperative)
        }
    }

    /**
     * Does nothing when the fragment is detached and context is null.
     */
    private fun openUrl(link: String) {
        context?.also {
            openWebContent.openUrl(it, link)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPropertyAssociationBinding.inflate(
            inflater,
            container,
            false
        )
        binding.apply {
            // Lets LiveData used in the layout's expressions refresh while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            // Needs the qualified this because inside apply, viewModel refers to the binding's
            // variable.
            viewModel = this@PropertyAssociationFragment.viewModel

            // Set here so setAssociationInfo finds a PropertyAssociationInfoAdapter when bindings
            // execute.
            associationRecyclerView.adapter = PropertyAssociationInfoAdapter()

            associationRecyclerView.addItemDecoration(
                AlternatingRowItemDecoration(
                    evenColor = R.color.grey_50,
                    oddColor = R.color.white
                )
            )

            associationRating.apply {
                associationIcon.applyLoopingAnimatedVectorDrawable(R.drawable.avd_association, 500)
            }
        }

        observeDataChange()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing in onViewCreated ties event delivery to the current view, so an event does not
        // reach a destroyed view.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when(event) {
                is PropertyAssociationViewModel.Event.OpenInAppBrowser -> {
                    openUrl(event.url)
                }
            }
        }
    }
}
