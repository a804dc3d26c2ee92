/*
 * Shows a property's read-more section through data binding against PropertyReadMoreViewModel.
 * Broker and listing LiveData are fed back into the view model, and URL events open web content.
 * Each broker emission may hide the tenant logo, either because the hide_broker_logo argument set
 * by create is true or because the broker name is empty.
 */
package se.torlenor.android.listingdetails.sections.readmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import gn.R
import javax.inject.Inject
import mt.PropertyReadMoreBinding
import pt.noFormatText
import sq.hide
import vs.WebContentOpener

@AndroidEntryPoint
class PropertyReadMoreFragment : Hilt_PropertyReadMoreFragment() {

    private var binding: PropertyReadMoreBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other call throws on the null
     * binding.
     */
    private fun requireBinding() = binding!!

    @Inject
    lateinit var openWebContent: WebContentOpener

    override val viewModel by viewModels<PropertyReadMoreViewModel>()

    private fun observeLiveData() {
        viewModel.broker.observe(viewLifecycleOwner) { viewModel.onBrokerLoaded(it) }
        viewModel.listing.observe(viewLifecycleOwner) {
            viewModel.onDescriptionLoaded(it.description)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PropertyReadMoreBinding.inflate(inflater, container, false)
        // Lets data binding observe the view model's LiveData for as long as the view exists.
        requireBinding().lifecycleOwner = viewLifecycleOwner
        requireBinding().viewModel = viewModel
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after its view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()

        viewModel.openUrlEvent.observe(viewLifecycleOwner) { url ->
            context?.let { openWebContent(it, url) }
        }

        // A second observer on broker, beside the one in observeLiveData, so each broker value
        // runs both.
        viewModel.broker.observe(viewLifecycleOwner) { broker ->
            arguments?.run {
                // With the flag set, the logo collapses to zero height, the description gets only
                // a space_medium bottom padding, and the signature is removed from the layout.
                if (containsKey(HIDE_BROKER_LOGO_ARGUMENT) && getBoolean(HIDE_BROKER_LOGO_ARGUMENT)) {
                    requireBinding().tenantLogo.hide()
                    requireBinding().tenantLogo.maxHeight = 0
                    requireBinding().propertyDescription.setPadding(
                        0,
                        0,
                        0,
                        resources.getDimension(R.dimen.space_medium).toInt()
                    )
                    requireBinding().brokerSignature.visibility = View.GONE
                }
            }

            // Hide the tenant logo when the broker name text is empty
            if (broker.name.noFormatText().isNullOrEmpty()) {
                requireBinding().tenantLogo.hide()
            }
        }
    }

    companion object {
        const val HIDE_BROKER_LOGO_ARGUMENT = "hide_broker_logo"

        fun create(hideBrokerLogo: Boolean) =
            PropertyReadMoreFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(HIDE_BROKER_LOGO_ARGUMENT, hideBrokerLogo)
                }
            }
    }
}
