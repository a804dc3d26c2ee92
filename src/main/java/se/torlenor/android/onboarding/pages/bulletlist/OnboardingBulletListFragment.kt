/*
 * Hosts the first onboarding page and routes its continue, skip and back actions. The view model
 * posts events, and the observer in onViewCreated decides the next step. It checks the
 * activity-shared save-search view model for search history to choose between the save-search page
 * and account creation. Skip and the system back button both mark onboarding as skipped in
 * OnboardingSettingsRepository and finish the activity. Creating the view resets that flag to
 * false. The binding exists only between onCreateView and onDestroyView.
 */
package se.torlenor.android.onboarding.pages.bulletlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import se.torlenor.android.databinding.FragmentOnboardingBulletListBinding
import se.torlenor.android.onboarding.OnboardingSettingsRepository
import se.torlenor.android.onboarding.pages.savesearch.OnboardingSaveSearchViewModel

@AndroidEntryPoint
class OnboardingBulletListFragment : Hilt_OnboardingBulletListFragment() {

    private var _binding: FragmentOnboardingBulletListBinding? = null
    /**
     * Reading this throws outside the view's lifetime, because _binding is null before
     * onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: OnboardingBulletListViewModel by viewModels()
    /**
     * This view model is scoped to the activity, so any fragment of the same activity that
     * requests it gets the same instance and the same search history.
     */
    private val saveSearchViewModel: OnboardingSaveSearchViewModel by activityViewModels()

    @Inject
    lateinit var onboardingSettingsRepository: OnboardingSettingsRepository

    /**
     * The callback is enabled from the start, so pressing back on this page counts as a skip and
     * exits onboarding instead of popping the navigation stack.
     */
    var callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onboardingSettingsRepository.saveOnboardingSkipPressed = true
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // this fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingBulletListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The flag is reset every time the view is created, so a skip recorded earlier is cleared
        // when this page is shown again.
        onboardingSettingsRepository.saveOnboardingSkipPressed = false
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is OnboardingBulletListViewModel.OnboardingBulletEvent.Continue -> {
                    // A null or empty history routes to account creation, and any saved item
                    // routes to the save-search page. The choice is posted back as a new event, so
                    // this same observer handles the actual navigation.
                    if (saveSearchViewModel.searchHistoryItems.value.isNullOrEmpty()) {
                        viewModel.onContinueToCreateAccount()
                    } else {
                        viewModel.onContinueToSaveSearch()
                    }
                }
                is OnboardingBulletListViewModel.OnboardingBulletEvent.ContinueToSaveSearch -> {
                    view.findNavController().navigate(OnboardingBulletListFragmentDirections.actionBulletListFragmentToSaveSearchFragment())
                }
                is OnboardingBulletListViewModel.OnboardingBulletEvent.Skip -> {
                    onboardingSettingsRepository.saveOnboardingSkipPressed = true
                    activity?.finish()
                }
                is OnboardingBulletListViewModel.OnboardingBulletEvent.ContinueToCreateAccount -> {
                    // A fixed origin argument is passed to the account-creation page.
                    view.findNavController().navigate(
                        OnboardingBulletListFragmentDirections.actionBulletListFragmentToCreateUserFragment(
                            "Onboarding"
                        )
                    )
                }
            }
        }
    }
}
