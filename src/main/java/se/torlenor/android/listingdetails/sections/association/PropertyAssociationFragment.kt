/*
 * Builds the association section's view, binds it to the view model held in tracker, feeds each
 * association result into that view model and opens links it requests through WebContentOpener.
 * The binding exists only between onCreateView and onDestroyView, so all work touching it stays
 * inside that window.
 */
package se.torlenor.android.listingdetails.sections.association

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import animation.playAnimatedVectorDrawable
import dagger.hilt.android.AndroidEntryPoint
import databinding.PropertyAssociationBinding
import decoration.DividerDecoration
import javax.inject.Inject
import listing.AssociationAdapter
import resources.R
import web.WebContentOpener

@AndroidEntryPoint
class PropertyAssociationFragment : Hilt_PropertyAssociationFragment() {

    @Inject
    lateinit var openWebContent: WebContentOpener

    /**
     * Backing field cleared in onDestroyView; binding throws if read outside the view's lifetime.
     */
    private var _binding: PropertyAssociationBinding? = null
    private val binding get() = _binding!!

    override val tracker: PropertyAssociationViewModel by viewModels()

    private fun observeResult() {
        // Observing with the view's lifecycle owner drops the observer when the view is destroyed
        // and adds a fresh one for each new view.
        viewModel.associationResult.observe(viewLifecycleOwner) { result ->
            tracker.setResult(result)
        }
    }

    private fun openInBrowser(url: String) {
        // When the fragment is detached, context is null and the link is silently ignored.
        context?.let { openWebContent.open(it, url) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PropertyAssociationBinding.inflate(inflater, container, false)
        binding.apply {
            // Needed so LiveData expressions in the layout update while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            viewModel = tracker
            rows.adapter = AssociationAdapter()
            rows.addItemDecoration(
                DividerDecoration(
                    R.color.backgroundCard,
                    R.color.backgroundPrimary
                )
            )
            associationRating.associationIcon.playAnimatedVectorDrawable(R.drawable.avd_association, 500L)
            observeResult()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment does not keep it after the view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // OpenInAppBrowser is the only Event subtype, so each event opens its url.
        tracker.events.observe(viewLifecycleOwner) { event ->
            if ( event is PropertyAssociationViewModel.Event.OpenInAppBrowser ) {
                openInBrowser(event.url)
            }
        }
    }
}
