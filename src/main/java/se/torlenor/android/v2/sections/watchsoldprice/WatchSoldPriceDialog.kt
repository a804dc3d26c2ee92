/*
 * Shows a bottom sheet where the user enters a first name, a last name and an email or phone value
 * to watch a property's sold price, with the broker name and address in the header. onCreateView
 * reads the arguments set by newInstance, passes the property id to the view model and keeps the
 * broker fields for header text and for the policy screen. The view model drives the UI through
 * its events LiveData, and each error, hint, loading, success, finish or policy event changes the
 * bound views. Each field is validated when it loses focus, and its error is cleared on every
 * edit.
 */
package se.torlenor.android.v2.sections.watchsoldprice

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

import se.torlenor.android.R
import se.torlenor.android.common.ui.extensions.setBottomSheetBehavior
import se.torlenor.android.databinding.WatchSoldPriceDialogBinding
import se.torlenor.android.v2.sections.watchsoldprice.policy.WatchSoldPricePolicyActivity

@AndroidEntryPoint
class WatchSoldPriceDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to this fragment by viewModels(); every event handled in onCreateView comes from it.
     */
    private val viewModel: WatchSoldPriceViewModel by viewModels()
    /**
     * Set only inside the show listener, and only when the sheet view is found; because it is
     * lateinit, reading it before the dialog is shown throws.
     */
    private lateinit var behaviour: BottomSheetBehavior<CoordinatorLayout>
    /**
     * Filled from the arguments in onCreateView, where the broker fields fall back to an empty
     * string and address may stay null.
     */
    private var address: String? = null
    private var brokerName: String? = null
    private var brokerLogo: String? = null
    private var brokerUrl: String? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Called in onAttach, before onCreateDialog builds the dialog, so the bottom-sheet theme
        // is in place when the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    /**
     * Runs only when the dialog is cancelled, not when dismiss() is called in code, and tracks the
     * close with the label "outside modal".
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.trackClosed("outside modal")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet view exists only once the dialog is shown, so the behaviour setup waits for
        // the show listener.
        dialog.setOnShowListener {
            val bottomSheet: View? = dialog.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // The behaviour returned by the extension is stored and forced to expanded, so the
                // sheet opens at full height rather than at its peek height.
                behaviour = bottomSheet.setBottomSheetBehavior(true)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }


            dialog.setCancelable(true)
            // Setting the touch_outside view's click listener to null removes the handler the
            // bottom sheet dialog put there, so a tap outside the sheet does not run it.
            val touchOutsideView: View? = dialog.findViewById(R.id.touch_outside)
            touchOutsideView?.setOnClickListener(null)
        }

        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = WatchSoldPriceDialogBinding.inflate(inflater, container, false)


        // Without an arguments bundle every field stays null; newInstance always sets a bundle.
        arguments?.let { args ->

            viewModel.propertyId.value = args.getString(PROPERTY_ID)
            address = args.getString(ADDRESS)
            // Broker values that are null become empty strings, so the header text and the policy
            // extras never receive null for them.
            brokerName = args.getString(BROKER_NAME) ?: ""
            brokerUrl = args.getString(BROKER_URL) ?: ""
            brokerLogo = args.getString(BROKER_LOGO) ?: ""
        }

        // Observed with the view lifecycle, so updates stop when the view is destroyed; any event
        // not listed here, such as LoadDialog, falls to the else branch and is ignored.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is WatchSoldPriceViewModel.Event.Error -> {
                    viewModel.showSpinner(false)
                    // A recoverable error restores the normal title and button text so the user
                    // can submit again; otherwise the title shows a generic error and the button
                    // reads retry.
                    if (it.recoverableError) {
                        binding.title.text =  getString(R.string.watch_sold_price)
                        binding.primaryButton.text =  getString(R.string.watch_sold_price)

                    } else {
                        binding.title.text =  getString(R.string.error_common_message)
                        binding.primaryButton.text =  getString(R.string.common_retry)
                    }
                }
                is WatchSoldPriceViewModel.Event.ShowEmailHint -> {
                    binding.mediaInputLayout.hint = getString(R.string.account_email_hint)
                }
                is WatchSoldPriceViewModel.Event.ShowPhoneHint -> {
                    binding.mediaInputLayout.hint = getString(R.string.watch_sold_price_sms_hint)
                }
                is WatchSoldPriceViewModel.Event.ShowEmailInputError -> {
                    // When clear is true the error is removed; otherwise the invalid-email message
                    // is shown. The phone and name error events follow the same pattern.
                    if (it.clear) {
                        binding.mediaInputLayout.error = null
                    } else {
                        binding.mediaInputLayout.error = getString(R.string.account_invalid_email)
                    }
                }
                is WatchSoldPriceViewModel.Event.ShowPhoneInputError -> {
                    if (it.clear) {
                        binding.mediaInputLayout.error = null
                    } else {
                        binding.mediaInputLayout.error = getString(R.string.account_invalid_phone)
                    }
                }
                is WatchSoldPriceViewModel.Event.ShowMediaInputError -> {
                    // Unlike the other error events, this one carries its own text, which is shown
                    // unchanged.
                    binding.mediaInputLayout.error = it.text
                }
                is WatchSoldPriceViewModel.Event.ShowFirstNameInputError -> {
                    if (it.clear) {
                        binding.firstnameInputLayout.error = null
                    } else {
                        binding.firstnameInputLayout.error = getString(R.string.account_invalid_name)
                    }
                }
                is WatchSoldPriceViewModel.Event.ShowLastNameInputError -> {
                    if (it.clear) {
                        binding.lastnameInputLayout.error = null
                    } else {
                        binding.lastnameInputLayout.error = getString(R.string.account_invalid_name)
                    }
                }
                is WatchSoldPriceViewModel.Event.Finish -> {
                    // Tracks the close with "button", which tells it apart from the "outside
                    // modal" label used in onCancel.
                    dismiss()
                    viewModel.trackClosed("button")
                }
                is WatchSoldPriceViewModel.Event.Loading -> {
                    // The button text is cleared only when loading starts and is not restored here
                    // when loading ends, so the Error or Success event must set it again.
                    if (it.loading) {
                        binding.primaryButton.text = null
                    }
                    viewModel.showSpinner(it.loading)
                }
                is WatchSoldPriceViewModel.Event.Success -> {
                    binding.title.text =  getString(R.string.watch_sold_price_done)
                    // The broker name passed to the format may be an empty string when no name was
                    // given.
                    binding.header.text =  getString(R.string.watch_sold_price_description_done, brokerName)
                    binding.primaryButton.text =  getString(R.string.common_close)
                    binding.primaryButton.isEnabled = true
                    viewModel.showSpinner(false)
                }
                is WatchSoldPriceViewModel.Event.ShowPolicy -> {
                    // The policy screen receives the broker fields under the same keys this dialog
                    // uses for its own arguments.
                    val intent = Intent(requireContext(), WatchSoldPricePolicyActivity::class.java).apply {
                        putExtra(BROKER_LOGO, brokerLogo)
                        putExtra(BROKER_URL, brokerUrl)
                        putExtra(BROKER_NAME, brokerName)

                    }
                    startActivity(intent)

                }
                else -> Unit
            }
        }

        // Each change to mediaText is forwarded to backupMediaInput in the view model.
        viewModel.mediaText.observe(viewLifecycleOwner) { input ->
            viewModel.backupMediaInput(input)
        }

        // Sets the header before any event arrives, using the broker name and then the address as
        // format arguments.
        binding.header.text = getString(R.string.watch_sold_price_description, this.brokerName, this.address)


        binding.firstnameInput.apply {
            // Validation runs only when focus leaves the field, not on every keystroke.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.validateFirstName()
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Each edit clears the first-name error in the view model, so an old error
                    // disappears as soon as the user types.
                    viewModel.firstNameError.value = null
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    /* Do nothing */
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    /* Do nothing */
                }
            })
        }

        binding.lastnameInput.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.validateLastName()
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.lastNameError.value = null
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    /* Do nothing */
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    /* Do nothing */
                }
            })
        }


        binding.mediaInput.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.validateMediaInput()
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Unlike the name fields, this field's error is cleared directly on the
                    // layout, not through the view model.
                    binding.mediaInputLayout.error = null
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) { /* Do nothing */
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) { /* Do nothing */
                }
            })
        }

        // Set after the observer is registered, so this fragment's observer receives it too, where
        // it falls to the else branch.
        viewModel.events.value = WatchSoldPriceViewModel.Event.LoadDialog

        // With the view model and the view's lifecycle owner bound, layout expressions can read
        // the view model's LiveData and update while the view is alive.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * These keys are shared by newInstance, by the argument reads in onCreateView and by the
     * policy intent extras.
     */
    companion object {
        const val TAG = "WatchSoldPriceDialog"
        const val PROPERTY_ID = "propertyId"
        const val ADDRESS = "address"
        const val BROKER_NAME = "brokerName"
        const val BROKER_URL = "brokerUrl"
        const val BROKER_LOGO = "brokerLogo"

        /**
         * firmName is stored under BROKER_NAME; the nullable broker values are read back with an
         * empty-string fallback.
         */
        fun newInstance(propertyId: String, address: String, firmName: String?, brokerUrl: String?, brokerLogo : String?) =
            WatchSoldPriceDialog().apply {
                arguments = Bundle().apply {
                    putString(PROPERTY_ID, propertyId)
                    putString(ADDRESS, address)
                    putString(BROKER_NAME, firmName)
                    putString(BROKER_LOGO, brokerLogo)
                    putString(BROKER_URL, brokerUrl)
                }
            }
    }
}
