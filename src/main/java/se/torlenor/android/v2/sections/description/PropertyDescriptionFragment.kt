/*
 * Shows the property description section. It binds its own view model to the inflated layout and
 * passes each description emitted by the shared view model on to it. The observer is tied to the
 * view lifecycle, so it stops when the fragment's view is destroyed.
 */
package se.torlenor.android.v2.sections.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import se.torlenor.android.v2.sections.SectionFragment
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentPropertyDescriptionBinding

@AndroidEntryPoint
class PropertyDescriptionFragment : SectionFragment() {

    private lateinit var binding: FragmentPropertyDescriptionBinding

    override val viewModel: PropertyDescriptionViewModel by viewModels()

    private fun observeDataChange() =
        sharedViewModel.description.observe(viewLifecycleOwner, {
            viewModel.updateData(it)
        })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPropertyDescriptionBinding.inflate(inflater, container, false).apply {
            // Lets the layout's LiveData bindings follow the view lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PropertyDescriptionFragment.viewModel
        }
        // Registered after the binding exists, because observeDataChange needs viewLifecycleOwner.
        observeDataChange()
        return binding.root
    }
}
