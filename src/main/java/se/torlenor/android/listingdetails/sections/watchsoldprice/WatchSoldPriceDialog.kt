/*
 * Shows a bottom-sheet dialog where the user enters a first name, last name and contact value to
 * watch the sold price of a listing, with broker and address text taken from the fragment
 * arguments. newInstance packs the arguments into a Bundle, and onCreateView reads them back into
 * fields and hands the property id to the view model. onCreateView also wires text and focus
 * listeners that ask the view model to validate input. The view model answers through a stream of
 * view events, which one observer turns into title, description, button, hint and field-error
 * changes, or into opening the policy activity. The binding field is set in onCreateView and
 * cleared in onDestroyView.
 */
package se.torlenor.android.listingdetails.sections.watchsoldprice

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

import bottomsheet.toBottomSheetBehavior

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import databinding.WatchSoldPriceBinding

import resources.R
import se.torlenor.android.listingdetails.sections.watchsoldprice.policy.WatchSoldPricePolicyActivity

@AndroidEntryPoint
class WatchSoldPriceDialog : Hilt_WatchSoldPriceDialog() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so the !! reads below are meant to run only
     * while the view exists.
     */
    private var binding: WatchSoldPriceBinding? = null
    /**
     * Scoped to this fragment by viewModels(), so it outlives the view and keeps its state across
     * view recreation.
     */
    private val viewModel: WatchSoldPriceViewModel by viewModels()

    /**
     * Copied from the arguments in onCreateView, then reused for the description text and passed
     * as extras to the policy activity.
     */
    private var brokerName: String? = null
    private var brokerUrl: String? = null
    private var brokerLogo: String? = null
    private var address: String? = null

    companion object {
        /**
         * Values travel in the arguments Bundle so the framework can recreate the fragment with
         * them. The keys must match those read in onCreateView, and firmName is stored under
         * "brokerName".
         */
        fun newInstance(
            propertyId: String,
            address: String,
            firmName: String?,
            brokerUrl: String?,
            brokerLogo: String?
        ): WatchSoldPriceDialog {
            val args = Bundle()
            val dialog = WatchSoldPriceDialog()
            args.putString("propertyId", propertyId)
            args.putString("address", address)
            args.putString("brokerName", firmName)
            args.putString("brokerLogo", brokerLogo)
            args.putString("brokerUrl", brokerUrl)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Assigned only when the sheet view is found on show, so reading it before that throws.
     */
    private lateinit var behaviour: BottomSheetBehavior<CoordinatorLayout>

    /**
     * If the design_bottom_sheet view is not found, nothing is configured and behaviour stays
     * unassigned.
     */
    private fun configureBottomSheet(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
        val bottomSheet: View? = dialog.findViewById(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            behaviour = bottomSheet.toBottomSheetBehavior(true)
            behaviour.T0(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the superclass returns a dialog of another type.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Sheet setup waits for the show listener, when the dialog's content views can be looked
        // up.
        dialog.setOnShowListener { configureBottomSheet(dialog, it) }
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // onAttach runs before the dialog is created, so the dialog is built with this theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WatchSoldPriceBinding.inflate(inflater, container, false)
        // With no arguments, listingId is not set and all fields stay null. A missing broker value
        // becomes an empty string, while address keeps null.
        arguments?.let { args ->
            viewModel.listingId.p(args.getString("propertyId"))
            address = args.getString("address")
            brokerName = args.getString("brokerName") ?: ""
            brokerUrl = args.getString("brokerUrl") ?: ""
            brokerLogo = args.getString("brokerLogo") ?: ""
        }

        // One observer handles every event type. Because it is tied to viewLifecycleOwner, no
        // events arrive after onDestroyView has cleared the binding.
        viewModel.getEvents().observe(viewLifecycleOwner, { event ->
            when (event) {
                is WatchSoldPriceViewModel.ViewEvent.SubmitSucceededEvent -> {
                    // On success the submit button becomes an enabled Close button, and consent is
                    // reset to false.
                    binding!!.title.text = getString(R.string.watch_sold_price_done)
                    binding!!.description.text =
                        getString(R.string.watch_sold_price_description_done, brokerName)
                    binding!!.buttonSubmit.text = getString(R.string.common_close)
                    binding!!.buttonSubmit.isEnabled = true
                    viewModel.setConsent(false)
                }

                is WatchSoldPriceViewModel.ViewEvent.ErrorEvent -> {
                    // Both kinds of error reset consent. A recoverable error restores the original
                    // title and button label, and any other error shows a generic title with a
                    // retry label.
                    viewModel.setConsent(false)

                    if (event.recoverableError) {
                        binding!!.title.text = getString(R.string.watch_sold_price)
                        binding!!.buttonSubmit.text = getString(R.string.watch_sold_price)
                    } else {
                        binding!!.title.text = getString(R.string.error_common_message)
                        binding!!.buttonSubmit.text = getString(R.string.common_retry)
                    }
                }

                is WatchSoldPriceViewModel.ViewEvent.CompletedEvent -> {
                    H()
                }

                is WatchSoldPriceViewModel.ViewEvent.LoadingEvent -> {
                    // The label is only cleared when loading starts. Consent follows the flag, so
                    // loading true sets it true and loading false sets it false.
                    if (event.loading) {
                        binding!!.buttonSubmit.text = null
                    }

                    viewModel.setConsent(event.loading)
                }
                is WatchSoldPriceViewModel.ViewEvent.PrivacyPolicyClickedEvent -> {
                    // Broker values go to the policy activity as extras under the same keys used
                    // in the arguments bundle.
                    val intent = Intent(requireContext(), WatchSoldPricePolicyActivity::class.java)
                    intent.putExtra("brokerLogo", brokerLogo)
                    intent.putExtra("brokerUrl", brokerUrl)
                    intent.putExtra("brokerName", brokerName)
                    startActivity(intent)
                }
                is WatchSoldPriceViewModel.ViewEvent.EmailSelectedEvent -> {
                    // The email and SMS events only swap the hint of the shared contact field.
                    // Error text comes from the validity events.
                    binding!!.contactConstraint.hint =
                        getString(R.string.account_email_hint)
                }
                is WatchSoldPriceViewModel.ViewEvent.SmsSelectedEvent -> {
                    binding!!.contactConstraint.hint =
                        getString(R.string.watch_sold_price_sms_hint)
                }
                is WatchSoldPriceViewModel.ViewEvent.EmailValidityEvent -> {
                    // Email and phone validity share the one contact error slot, so whichever
                    // event arrives last decides what is shown.
                    if (event.valid)
                        binding!!.contactConstraint.error = null
                    else
                        binding!!.contactConstraint.error = getString(R.string.account_invalid_email)
                }
                is WatchSoldPriceViewModel.ViewEvent.PhoneValidityEvent -> {
                    if (event.valid)
                        binding!!.contactConstraint.error = null
                    else
                        binding!!.contactConstraint.error = getString(R.string.account_invalid_phone)
                }
                is WatchSoldPriceViewModel.ViewEvent.ErrorMessageEvent -> {
                    // A message from the view model replaces any current contact error as-is.
                    binding!!.contactConstraint.error = event.text
                }
                is WatchSoldPriceViewModel.ViewEvent.FirstNameValidityEvent -> {
                    if (event.valid)
                        binding!!.firstNameLayout.error = null
                    else
                        binding!!.firstNameLayout.error = getString(R.string.account_invalid_name)
                }
                is WatchSoldPriceViewModel.ViewEvent.LastNameValidityEvent -> {
                    if (event.valid)
                        binding!!.lastNameLayout.error = null
                    else
                        binding!!.lastNameLayout.error = getString(R.string.account_invalid_name)
                }
            }
        })

        // Every new contact value is passed back into setContact.
        viewModel.contact.observe(viewLifecycleOwner, {
            viewModel.setContact(it)
        })

        // Uses brokerName and address read from the arguments above, so it must stay after that
        // block. A success event later replaces this text.
        binding!!.description.text = getString(R.string.watch_sold_price_description, brokerName, address)

        // First and last names are validated after every edit, not only on focus loss.
        binding!!.firstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Hantera textändringar
                viewModel.validateFirstName()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Ingen hantering behövs här
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Ingen hantering behövs här
            }
        })
        binding!!.lastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Hantera textändringar
                viewModel.validateLastName()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Ingen hantering behövs här
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Ingen hantering behövs här
            }
        })

        // The contact field is first validated when focus leaves it, so no error appears while the
        // user is still typing.
        binding!!.contactText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.validateContactInput()
                }
            }
        // Works with the focus listener: after an error has appeared, each edit revalidates, so
        // the error clears as soon as the input becomes valid.
        binding!!.contactText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Revalidate only while an error is shown
                    if (binding!!.contactConstraint.error !== null) {
                        viewModel.validateContactInput()
                    }
                }
            }
        )

        // Exposes the view model to the layout's binding expressions.
        binding!!.viewModel = viewModel
        // The view is the lifecycle owner, so bound LiveData is observed only while this view
        // is active.
        binding!!.lifecycleOwner = viewLifecycleOwner

        return binding!!.root
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not held while the fragment and view
     * model live on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs on every resume, so coming back from the policy activity tracks the screen again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }
}
