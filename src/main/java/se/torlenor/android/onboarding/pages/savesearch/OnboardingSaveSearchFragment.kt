/*
 * Shows the save-search onboarding step: a list of search-history entries the user can toggle,
 * plus continue and skip actions. The view model is scoped to the activity, so its LiveData state
 * is shared with other pages of the same activity. onViewCreated subscribes to three view model
 * streams: events drive navigation, skipping and single-row refreshes, searchHistoryItems creates
 * the adapter, and changeMessage restyles the continue button. Row clicks come back through
 * onItemClick, which passes the search and its position to the view model's toggleSavedSearch.
 */
package se.torlenor.android.onboarding.pages.savesearch

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.databinding.FragmentOnboardingSaveSearchBinding
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.onboarding.OnboardingSettingsRepository
import se.torlenor.android.onboarding.pages.savesearch.OnboardingSaveSearchViewModel.Event

@AndroidEntryPoint
class OnboardingSaveSearchFragment : Hilt_OnboardingSaveSearchFragment(), ItemClickListener {
    @Inject
    lateinit var onboardingSettingsRepository: OnboardingSettingsRepository
    private val viewModel: OnboardingSaveSearchViewModel by activityViewModels()

    private var _binding: FragmentOnboardingSaveSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var adapter: OnboardingSaveSearchAdapter? = null

    /**
     * A back press moves forward to the bullet list page instead of popping the back stack; if the
     * view is already gone, the safe calls make it do nothing.
     */
    var callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@OnboardingSaveSearchFragment.view?.findNavController()?.navigate(
                OnboardingSaveSearchFragmentDirections.actionSaveSearchFragmentToBulletListFragment()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing the fragment as owner ties the callback to its lifecycle, so it only intercepts
        // back presses while this fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingSaveSearchBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding because the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEvents(view)
        setSaveHistoryEvent()
        changeButtonStyle()
    }

    /**
     * Only ListingSearch clicks are handled; any other item type is ignored.
     */
    override fun <T : ListItem> onItemClick(item: T, adapterPosition: Int) {
        when (item) {
            is ListingSearch -> viewModel.toggleSavedSearch(item, adapterPosition)
        }
    }

    private fun changeButtonStyle() {
        // true gives a torlenor_g2 button with white text, false a white button with grey_800 text.
        viewModel.changeMessage.observe(viewLifecycleOwner) {
            if (it) {
                binding.continueButton.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.torlenor_g2
                        )
                    )
                binding.continueButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            } else {
                binding.continueButton.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                binding.continueButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grey_800
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this page logs another screen view.
        viewModel.trackScreenView()
    }

    private fun setEvents(view: View) {
        // The UpdateListingSearchItem branch passes the item as the payload to notifyItemChanged,
        // so only that row is redrawn.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                Event.Continue -> view.findNavController()
                    .navigate(
                        OnboardingSaveSearchFragmentDirections.actionSaveSearchFragmentToCreateUserFragment(
                            "Onboarding"
                        )
                    )
                // The skip flag is stored before finish(), so the choice is recorded when the
                // activity closes.
                Event.Skip -> {
                    onboardingSettingsRepository.saveOnboardingSkipPressed = true
                    activity?.finish()
                }
                is Event.UpdateListingSearchItem -> binding.recyclerView.adapter?.notifyItemChanged(
                    event.adapterPosition,
                    event.item
                )
                else -> {}
            }
        }
    }

    private fun setSaveHistoryEvent() {
        viewModel.searchHistoryItems.observe(viewLifecycleOwner) { items ->
            if (binding.recyclerView.adapter == null) {
                // The adapter is built only once, from the first non-null list, and later
                // emissions leave it unchanged. A null list leaves both the field and the
                // RecyclerView without an adapter, so the next emission tries again.
                adapter = items?.toMutableList()?.let { searchItems ->
                    OnboardingSaveSearchAdapter(
                        searchItems,
                        this@OnboardingSaveSearchFragment
                    )
                }
                binding.recyclerView.adapter = adapter
            }
        }
    }
}
