/*
 * Shows a property's price trend in a RecyclerView through a data-bound
 * PropertyPriceTrendViewModel. Trend results from viewModel are forwarded into that
 * fragment-scoped view model with applyResult, and its Refresh events open a description dialog.
 * Both observers are tied to the view's lifecycle, so they stop when the view is destroyed.
 */
package se.torlenor.android.listingdetails.sections.pricetrend

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import se.torlenor.android.databinding.FragmentPropertyPriceTrendBinding

import decoration.BackgroundItemDecoration

import javax.inject.Inject

import resources.R

import trend.PriceTrendAdapter

import webcontent.WebContentOpener

@AndroidEntryPoint
class PropertyPriceTrendFragment : Hilt_PropertyPriceTrendFragment() {

    @Inject
    lateinit var webContentOpener: WebContentOpener

    /**
     * Returns the fragment-scoped ownViewModel, which serves as the layout's binding variable and
     * as the source of UI events.
     */
    override fun getTracker(): PropertyPriceTrendViewModel {
        return ownViewModel
    }

    private var binding: FragmentPropertyPriceTrendBinding? = null
    private fun requireBinding() = binding!!

    private val ownViewModel: PropertyPriceTrendViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPropertyPriceTrendBinding.inflate(inflater, container, false)
        requireBinding().apply {
            // Lets LiveData expressions in the layout follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(getTracker())

            priceTrendRecyclerView.adapter = PriceTrendAdapter()
            priceTrendRecyclerView.addItemDecoration(BackgroundItemDecoration(R.color.backgroundCard, R.color.backgroundPrimary))
        }
        // Observation starts here, so each recreated view registers it again.
        observePropertyTrend()
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refresh is the only event handled, and each emission opens the description dialog.
        getTracker().events.observe(viewLifecycleOwner) { uiEvent ->
            when (uiEvent) {
                is PropertyPriceTrendViewModel.UiEvent.Refresh -> showPriceTrendDialog()
            }
        }

        // Makes link spans in linkTextView respond to taps.
        requireBinding().linkTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun observePropertyTrend() {
        // Reads from viewModel rather than ownViewModel and hands each emitted value to
        // ownViewModel.applyResult.
        viewModel.propertyTrend().observe(viewLifecycleOwner) {
            getTracker().applyResult(it)
        }
    }

    private fun onDialogOk(dialog: DialogInterface, which: Int) {
        // Nothing to do; the dialog closes itself.
    }

    /**
     * Passes the context, the price trend description and the platform OK label, paired with
     * onDialogOk, through e9.a_2's chained calls.
     */
    fun showPriceTrendDialog() {
        e9.a_2(requireContext())
            .d(true)
            .h(getString(R.string.price_trend_kt_description))
            .F(android.R.string.ok, ::onDialogOk)
            .t()
    }
}
