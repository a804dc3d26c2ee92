/*
 * Shows the listing's title section by inflating a data-bound layout backed by
 * PropertyTitleViewModel. It forwards each title model from the shared view model into that view
 * model. The binding exists only between onCreateView and onDestroyView.
 */
package se.torlenor.android.listingdetails.sections.title

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.PropertyTitleBinding

@AndroidEntryPoint
class PropertyTitleFragment : Hilt_PropertyTitleFragment() {
    override val viewModel by viewModels<PropertyTitleViewModel>()

    private var binding: PropertyTitleBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that window.
     */
    private val requiredBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PropertyTitleBinding.inflate(inflater, container, false)
        requiredBinding.lifecycleOwner = viewLifecycleOwner
        requiredBinding.viewModel = viewModel

        // set paint flags to strike through the text
        val oldPriceText = requiredBinding.oldPriceText
        // The OR keeps any flags already set on the text view and adds strike-through.
        oldPriceText.paintFlags = oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        observeData()

        return requiredBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment instance
        // stays alive.
        binding = null
    }

    private fun observeData() {
        sharedViewModel.titleModel.observe(viewLifecycleOwner) {
            viewModel.postResult(it)
        }
    }
}
