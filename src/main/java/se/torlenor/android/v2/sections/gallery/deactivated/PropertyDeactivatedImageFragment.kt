/*
 * Shows the deactivated-listing image section and turns its view model's events into navigation or
 * a phone call. onCreateView binds the layout to the view model and starts passing each
 * propertyDeactivatedImage value from sharedViewModel into viewModel.updateData. onViewCreated
 * then listens for events. A sold-details event opens a new details screen for the sold property,
 * while a contact event dials the broker through the host activity.
 */
package se.torlenor.android.v2.sections.gallery.deactivated

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.common.extensions.callBroker
import se.torlenor.android.databinding.FragmentPropertyDeactivatedImageBinding
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.PropertyDetailsActivityV2
import se.torlenor.android.v2.PropertyDetailsConfiguration

@AndroidEntryPoint
class PropertyDeactivatedImageFragment : SectionFragment() {

	/**
	 * Scoped to this fragment, so it is separate from sharedViewModel.
	 */
	override val viewModel: PropertyDeactivatedImageViewModel by viewModels()

	private lateinit var binding: FragmentPropertyDeactivatedImageBinding

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = FragmentPropertyDeactivatedImageBinding.inflate(inflater, container, false)
		binding.apply {
			// Lets LiveData expressions in the layout refresh for as long as the fragment's view
			// lives.
			lifecycleOwner = viewLifecycleOwner
			viewModel = this@PropertyDeactivatedImageFragment.viewModel
		}

		observeDataChange()

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

		super.onViewCreated(view, savedInstanceState)

		viewModel.events.observe(viewLifecycleOwner) {

			when (it) {
				is PropertyDeactivatedImageViewModel.DeactivatedImageEvent.ShowSoldPropertyDetails -> {
					openSoldPropertyDetails(it.soldPropertyId)
				}
				is PropertyDeactivatedImageViewModel.DeactivatedImageEvent.ContactBroker -> {
					// Does nothing while the fragment is detached, because activity is then null.
					activity?.callBroker(it.phoneNumber)
				}
			}
		}
	}

	private fun observeDataChange() {
		sharedViewModel.propertyDeactivatedImage.observe(viewLifecycleOwner) {
			viewModel.updateData(it)
		}
	}

	private fun openSoldPropertyDetails(soldPropertyId: String) {
		val configuration = PropertyDetailsConfiguration(
			ListingPageType.SOLD_PROPERTY,
			soldPropertyId,
			PropertyDetailsSource.DEACTIVATED_LISTING,
		)
		// Opens the sold listing in a new details activity and marks the deactivated listing as
		// its source.
		startActivity(PropertyDetailsActivityV2.createIntent(requireContext(), configuration))
	}
}
