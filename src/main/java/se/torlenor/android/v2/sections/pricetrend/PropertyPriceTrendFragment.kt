/*
 * Shows the property price trend section. Values come from the inherited sharedViewModel's
 * observable propertyPriceTrend and are passed into this fragment's own view model, which the
 * data-bound layout and its list of rows read from. An info dialog opens when the view model sends
 * an OpenInfoDialog event. onCreateView inflates and wires the binding before it starts observing,
 * and onViewCreated then subscribes to events.
 */
package se.torlenor.android.v2.sections.pricetrend

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import se.torlenor.android.R
import se.torlenor.android.common.ui.itemdecoration.AlternatingRowItemDecoration
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.FragmentPropertyPriceTrendBinding
import se.torlenor.android.v2.sections.association.PropertyAssociationInfoAdapter

@AndroidEntryPoint
class PropertyPriceTrendFragment : SectionFragment() {

    private lateinit var binding: FragmentPropertyPriceTrendBinding

    @Inject
    lateinit var openWebContent: OpenWebContent

    override val viewModel: PropertyPriceTrendViewModel by viewModels()

    private fun observeDataChange() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is added again when the view is recreated.
        sharedViewModel.propertyPriceTrend.observe(viewLifecycleOwner) {
            viewModel.updateData(it)
        }
    }

    private fun showInfoDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(true)
            .setMessage(
                resources.getString(
                    R.string.price_trend_kt_description
                )
            )
            .setNeutralButton(android.R.string.ok) { _, _ -> }
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPropertyPriceTrendBinding.inflate(inflater, container, false)
        binding.let {
            // The binding needs this lifecycle owner so that observable values used in the layout
            // update the views.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.priceTrendRecyclerView.adapter = PropertyAssociationInfoAdapter()
            // Row backgrounds alternate between the grey_50 and white colour resources.
            it.priceTrendRecyclerView.addItemDecoration(
                AlternatingRowItemDecoration(
                    R.color.grey_50,
                    R.color.white
                )
            )
        }

        observeDataChange()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any event other than OpenInfoDialog is ignored here.
        viewModel.event.observe(viewLifecycleOwner, { event ->
            if (event is PropertyPriceTrendViewModel.Event.OpenInfoDialog) {
                showInfoDialog()
            }
        })
    }
}
