/*
 * Shows the seller section of a listing through a data-binding layout bound to its own
 * PropertySellerInfoViewModel. Seller info flows from listingViewModel into that view model, and
 * the fragment observes it to write a formatted visits count. The view model's OpenSellerPage
 * events are turned into a seller-page URL, which is tracked first and then opened as web content.
 * The binding exists only between onCreateView and onDestroyView.
 */
package se.torlenor.android.listingdetails.sections.seller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import gn.R

import java.util.Locale

import javax.inject.Inject

import mt.PropertySellerInfoBinding

import se.torlenor.android.listingdetails.sections.seller.PropertySellerInfoViewModel.Event.OpenSellerPage

import vs.WebContentOpener

import ws.AppConfiguration

@AndroidEntryPoint
class PropertySellerInfoFragment : Hilt_PropertySellerInfoFragment() {

    @Inject
    lateinit var openWebContent: WebContentOpener

    @Inject
    lateinit var appConfiguration: AppConfiguration

    private var bindingOrNull: PropertySellerInfoBinding? = null
    /**
     * Throws if used outside the view's lifetime, so it is only touched from view-bound callbacks.
     */
    private val binding get() = bindingOrNull!!

    override val viewModel by viewModels<PropertySellerInfoViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        bindingOrNull = PropertySellerInfoBinding.inflate(
            inflater,
            container,
            false
        )
        binding.run {
            // Binding expressions observe LiveData tied to the view lifecycle, so they stop
            // updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PropertySellerInfoFragment.viewModel
        }

        observeSellerInfo()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding destroyed views while it stays on
        // the back stack.
        bindingOrNull = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.sellerInfo.observe(viewLifecycleOwner, { sellerInfo ->
            val visits = sellerInfo?.visits
            // A null info or null visits leaves the previous text in place.
            if (visits != null) {
                binding.visitsText.text =
                    formatVisits(visits)
            }
        })

        viewModel.events.observe(viewLifecycleOwner, { event ->
            when (event) {
                is OpenSellerPage -> openSellersPage(event.propertyId)
            }
        })
    }

    /**
     * Negative counts become an empty string; for example 1234567 becomes 1 234 567, grouped with
     * the Swedish locale's space-style separator.
     */
    private fun formatVisits(visits: Int): String =
        if (visits > -1) String.format(Locale("sv", "SE"), "%,d", visits) else ""

    private fun observeSellerInfo() {
        listingViewModel.sellerInfo.observe(viewLifecycleOwner, {
            viewModel.setSellerInfo(it)
        })
    }

    /**
     * Receives the event's propertyId. The format string is filled with the base URL and that id,
     * and Locale.US keeps the formatting independent of the device locale.
     */
    private fun openSellersPage(sellerId: String) {
        val url = String.format(
            Locale.US, resources.getString(R.string.sellers_page_url_format),
            appConfiguration.baseUrl, sellerId
        )

        trackSellerLink(url)

        // If the fragment is detached the page is not opened, although the click has already been
        // tracked.
        context?.let { openWebContent(it, url) }
    }

    private fun trackSellerLink(sellerPageUrl: String) {
        // The link name is the link view's current text, so the binding has to be alive here.
        viewModel.trackSellerLink(sellerPageUrl, binding.sellerInfoLink.text.toString())
    }
}
