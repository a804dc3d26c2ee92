/*
 * Shows a property's title section by forwarding every propertyTitle value from the shared view
 * model into its own PropertyTitleViewModel. The inflated layout binds to that view model's
 * derived LiveData.
 */
package se.torlenor.android.v2.sections.title

import se.torlenor.android.v2.sections.SectionFragment
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentPropertyTitleBinding

@AndroidEntryPoint
class PropertyTitleFragment : SectionFragment() {
    private lateinit var binding: FragmentPropertyTitleBinding

    override val viewModel: PropertyTitleViewModel by viewModels()

    private fun observeDataChange() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A new view
        // made by onCreateView registers a fresh observer.
        sharedViewModel.propertyTitle.observe(viewLifecycleOwner, { result ->
            viewModel.updateData(result)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPropertyTitleBinding.inflate(inflater, container, false)

        // Lets the layout's LiveData bindings update while the fragment's view is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Adds strike-through to the original price while keeping the text view's other paint
        // flags.
        binding.originalPrice.paintFlags = binding.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        observeDataChange()

        return binding.root
    }
}
