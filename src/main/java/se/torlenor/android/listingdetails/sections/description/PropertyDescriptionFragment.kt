/*
 * Fragment that inflates the description layout, binds its own view model as both tracker and
 * layout variable, and relays description results from the parent view model into it while the
 * view exists. The binding lives only between onCreateView and onDestroyView.
 */
package se.torlenor.android.listingdetails.sections.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.PropertyDescriptionBinding

@AndroidEntryPoint
class PropertyDescriptionFragment : MultitapsHiltFragment<PropertyDescriptionViewModel>() {

    private val viewModel: PropertyDescriptionViewModel by viewModels()

    override val tracker: PropertyDescriptionViewModel
        get() = viewModel

    private var _binding: PropertyDescriptionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: PropertyDescriptionBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PropertyDescriptionBinding.inflate(inflater, container, false)

        binding.apply {
            // Lets data binding observe the view model's LiveData with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = tracker
        }

        observeDescription()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held.
        _binding = null
    }

    // Forwards each description result to this fragment's view model.
    private fun observeDescription() =
        parentViewModel.descriptionResult.observe(viewLifecycleOwner) { result ->
            viewModel.postResult(result)
        }
}
