/*
 * Shows consent as a bottom-sheet dialog whose body switches between a general child fragment and
 * a selection child fragment. onViewCreated asks the details view model to fetch, and its
 * consentDetails, isError and isLoading LiveData decide which of the buttons, container, loader
 * and error view are visible. Fetched details go to the shared view model, whose choices decide
 * whether the right button is enabled. The left button toggles the child fragment, which is found
 * by tag, and the right button accepts or saves depending on which child is shown, then dismisses.
 */
package se.torlenor.android.consent

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import androidx.coordinatorlayout.widget.CoordinatorLayout
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.ui.extensions.hide
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common.ui.extensions.setBottomSheetBehavior
import se.torlenor.android.common.ui.extensions.show
import se.torlenor.android.consent.data.ConsentDetailsViewModel
import se.torlenor.android.consent.data.SharedConsentViewModel
import se.torlenor.android.consent.databinding.FragmentConsentBaseBinding

@AndroidEntryPoint
class ConsentBaseFragment : Hilt_ConsentBaseFragment() {

    private val viewModel by viewModels<ConsentDetailsViewModel>()
    private val sharedConsentViewModel by viewModels<SharedConsentViewModel>()
    private lateinit var binding: FragmentConsentBaseBinding
    /**
     * Assigned only inside the show listener, and only when the bottom sheet view is found there.
     */
    private lateinit var behaviour: BottomSheetBehavior<CoordinatorLayout>

    companion object {
        const val TAG = "ConsentBaseFragment"
        // Argument key: newInstance stores the flag under it, and onCreateDialog reads it back,
        // defaulting to false when arguments are missing.
        private const val BLOCKING = "BLOCKING"

        @JvmStatic
        fun newInstance(blocking: Boolean) = ConsentBaseFragment().apply {
            arguments = Bundle().apply {
                putBoolean(BLOCKING, blocking)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach so the style is already in place when onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The bottom sheet and touch_outside views are looked up inside the shown dialog, so these
        // adjustments wait for the show callback.
        dialog.setOnShowListener {
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                behaviour = it.setBottomSheetBehavior(true)
                // Opens fully expanded instead of at the collapsed peek height.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
            val isBlocking = arguments?.getBoolean(BLOCKING) ?: false
            if (isBlocking) {
                // In blocking mode, back presses and outside taps stop dismissing. Clearing the
                // touch_outside click listener removes the tap handler that would close the sheet.
                dialog.setCancelable(false)
                dialog.findViewById<View>(com.google.android.material.R.id.touch_outside)?.setOnClickListener(null)
            }
            // On tablets the window wraps its width and fills the full height.
            if (dialog.context.isRunningOnTablet) {
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConsentBaseBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        binding.leftButton.setOnClickListener { leftButtonClick() }
        binding.rightButton.setOnClickListener { rightButtonClick() }

        // Success path: passes the details to the shared view model, puts a fresh general fragment
        // in the container, and shows the buttons and content.
        viewModel.consentDetails.observe(viewLifecycleOwner) { consent ->
            sharedConsentViewModel.updateConsentStepOne(consent)

            consent.consents.isNotNullNorEmpty()
            loadConsentGeneralFragment()
            binding.run {
                buttonContainer.show()
                containerView.show()
                loader.hide()
                errorView.errorView.hide()
            }
        }

        // Only a true value changes visibility. A false value leaves the current views as they
        // are.
        viewModel.isError.observe(viewLifecycleOwner) { error ->
            if (error) {
                binding.run {
                    buttonContainer.hide()
                    containerView.hide()
                    loader.hide()
                    errorView.errorView.show()
                }
            }
        }

        // Same rule as the error observer: only true switches to the loader view.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.run {
                    buttonContainer.hide()
                    containerView.hide()
                    loader.show()
                    errorView.errorView.hide()
                }
            }
        }
        observeDataChange()

        return binding.root
    }

    /**
     * The current mode comes from the child fragment manager. For example, a first tap from
     * general shows the selection view with "go back" and "save options". A second tap returns to
     * general and re-enables the right button, which validateChoices may have disabled while in
     * selection.
     */
    private fun leftButtonClick() {
        val generalFragment =
            childFragmentManager.findFragmentByTag("ConsentGeneralFragment")
        if (generalFragment != null) {
            loadConsentSelectionFragment()
            binding.leftButton.text = getString(R.string.common_go_back)
            binding.rightButton.text = getString(R.string.consent_save_options)
        } else {
            loadConsentGeneralFragment()
            binding.leftButton.text = getString(R.string.consent_detailed_options)
            binding.rightButton.text = getString(R.string.consent_approve)
            binding.rightButton.isEnabled = true
        }
    }

    private fun rightButtonClick() {
        // Accepting from the general view sends no choices. From the selection view, the current
        // shared choices, which may be null, are saved. In both cases the dialog then closes.
        if (childFragmentManager.findFragmentByTag("ConsentGeneralFragment") != null)
            viewModel.onAcceptClicked()
        else
            viewModel.onSaveClicked(sharedConsentViewModel.choices.value)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fetching starts after the view exists, so the observers registered in onCreateView are
        // already attached when results arrive.
        viewModel.fetchConsentInfo()
    }

    private fun loadConsentGeneralFragment() {
        childFragmentManager.beginTransaction().run {
            // The tag given here is what both button handlers look up, so changing it alters which
            // branch they take.
            replace(R.id.container_view, ConsentGeneralFragment(), "ConsentGeneralFragment")
            commit()
        }
    }

    private fun loadConsentSelectionFragment() {
        childFragmentManager.beginTransaction().run {
            replace(R.id.container_view, ConsentSelectionFragment(), "ConsentSelectionFragment")
            commit()
        }
    }

    private fun observeDataChange() {
        // Every change to the shared choices is re-validated, and the right button stays disabled
        // while validateChoices returns false.
        sharedConsentViewModel.choices.observe(viewLifecycleOwner) { consentChoices ->
            binding.rightButton.isEnabled = viewModel.validateChoices(consentChoices)
        }
    }
}
