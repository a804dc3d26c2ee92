/*
 * Shows the last onboarding screen. The data-bound layout is wired to
 * OnboardingConfirmationViewModel, a screen view is reported on each resume, and a Finish event
 * from the view model closes the hosting activity. The binding exists only between onCreateView
 * and onDestroyView.
 */
package se.torlenor.android.onboarding.pages.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentOnboardingConfirmationBinding

/**
 * Last page of the onboarding graph, reached from the account and login pages.
 */
@AndroidEntryPoint
class OnboardingConfirmationFragment : Hilt_OnboardingConfirmationFragment() {

    private val viewModel: OnboardingConfirmationViewModel by viewModels()

    val args: OnboardingConfirmationFragmentArgs by navArgs()

    private var _binding: FragmentOnboardingConfirmationBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingConfirmationBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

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

        // The pages before this one say whether the confirmation message is shown.
        binding.text.isVisible = args.hasShowMessage

        // Observed with the view's lifecycle, so the observer goes away with the view. Finish ends
        // the whole activity, not just this page.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is OnboardingConfirmationViewModel.OnboardingConfirmationEvent.Finish -> requireActivity().finish()
            }
        }
    }
}
