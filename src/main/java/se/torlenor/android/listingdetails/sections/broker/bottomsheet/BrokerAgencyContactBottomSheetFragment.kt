/*
 * Shows a broker's and agency's contact details in a bottom sheet dialog and turns taps on them
 * into calls, texts or emails. Broker state moves from the shared view model's state into this
 * fragment's own view model through publishResult, and each value the view model then emits
 * redraws the Compose card. Every contact event from the card is acted on when an activity is
 * attached, then passed to the view model for tracking. When the dialog is shown, setupBottomSheet
 * expands the sheet and hands its behavior back to the fragment.
 */
package se.torlenor.android.listingdetails.sections.broker.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import contact.ContactActions
import card.BrokerContactCard
import databinding.BrokerAgencyContactBottomSheetBinding
import events.ContactEvent
import extensions.bottomSheetBehavior
import summary.SummaryItem
import ui.R
import se.torlenor.android.common.analytics.ga4.model.ContactInteractionEvent
import se.torlenor.android.listingdetails.sections.broker.PropertyContactBrokerViewModel

@AndroidEntryPoint
class BrokerAgencyContactBottomSheetFragment : Hilt_BrokerAgencyContactBottomSheetFragment() {

    /**
     * Set only between onCreateView and onDestroyView, so it is null before the view is inflated
     * and after the view is destroyed.
     */
    private var binding: BrokerAgencyContactBottomSheetBinding? = null
    /**
     * Assigned only when the dialog is shown and its sheet container is found, so reading it
     * before then throws.
     */
    lateinit var behaviour: BottomSheetBehavior<CoordinatorLayout>


    companion object {
        @JvmStatic
        fun create(): BrokerAgencyContactBottomSheetFragment {
            return BrokerAgencyContactBottomSheetFragment()
        }
    }

    /**
     * The show listener runs on each show of this dialog, so the sheet is expanded every time it
     * appears.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener { setupBottomSheet(bottomSheetDialog, this, it) }
        return bottomSheetDialog
    }


    /**
     * Throws a NullPointerException if called outside the view's lifetime, such as before
     * inflation or after onDestroyView.
     */
    private fun requireBinding(): BrokerAgencyContactBottomSheetBinding {
        return binding!!
    }

    /**
     * Scoped to this fragment by viewModels(), so it is separate from sharedViewModel and is fed
     * from it.
     */
    override val viewModel: PropertyContactBrokerViewModel by viewModels()

    /**
     * The observer is bound to viewLifecycleOwner, so states stop reaching publishResult once the
     * view is destroyed.
     */
    private fun observeBrokerState() {

        val result = sharedViewModel.state()
        result.observe(viewLifecycleOwner) { brokerState ->
            viewModel.publishResult(brokerState)
        }
    }

    /**
     * Calls setStyle on attach, which comes before onCreateDialog, so the dialog is built with
     * this theme.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The state relay and contact context are set before the card exists, so they are already
        // in place when the first contact event is tracked.
        observeBrokerState()
        viewModel.updateContactContext(ContactInteractionEvent.ContactCategory.Broker.Context.STICKY_BROKER_SECTION)

        binding = BrokerAgencyContactBottomSheetBinding.inflate(inflater, container, false)
        // Each emission replaces the whole Compose content. Missing broker or agency names become
        // empty strings, while other nullable fields pass through, so a broker with no email gives
        // a null brokerEmail.
        viewModel.result.observe(viewLifecycleOwner) { brokerState ->
            requireBinding().composeView.setContent {
                SummaryItem {
                    BrokerContactCard(
                        profileImageUrl = brokerState.broker?.profileImage?.url,
                        brokerName = brokerState.broker?.name ?: "",
                        agencyName = brokerState.agency?.name ?: "",
                        brokerPhoneNumber = brokerState.broker?.phoneNumber,
                        brokerViaSms = brokerState.broker?.textMessageNumber,
                        brokerEmail = brokerState.broker?.email,
                        onEvent = { event ->
                            when (event) {
                                is ContactEvent.Call -> {
                                    // If no activity is attached, the action is skipped, but
                                    // trackContactEvent below still runs for this event and for
                                    // every other event type.
                                    activity?.let { activity ->
                                        ContactActions.call(
                                            activity = activity,
                                            phoneNumber = brokerState.broker?.phoneNumber,
                                            trackingId = brokerState.trackingId,
                                            listingId = brokerState.listingId
                                        )
                                    }
                                }

                                is ContactEvent.TextMessage -> {
                                    activity?.let { activity ->
                                        ContactActions.sendText(
                                            activity = activity,
                                            phoneNumber = brokerState.broker?.textMessageNumber
                                        )
                                    }
                                }

                                is ContactEvent.Email -> {
                                    activity?.let { activity ->
                                        ContactActions.email(
                                            activity = activity,
                                            email = brokerState.broker?.email,
                                            trackingId = brokerState.trackingId,
                                            listingId = brokerState.listingId
                                        )
                                    }
                                }

                                else -> Unit // Ignore other contact types
                            }
                            viewModel.trackContactEvent(event)
                        }
                    )
                }
            }
        }
        val layout = requireBinding().root
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView, so the binding does not keep a destroyed view alive.
        binding = null
    }
}

/**
 * Looks up the Material bottom sheet container by its id. If the container is missing, nothing
 * happens and behaviour stays unassigned.
 */
private fun setupBottomSheet(
    bottomSheetDialog: BottomSheetDialog, dialogFragment: BrokerAgencyContactBottomSheetFragment,
    it: DialogInterface
) {
    val bottomSheetContainer =
        bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

    bottomSheetContainer?.let { bottomSheetContainerView ->
        val behavior: BottomSheetBehavior<CoordinatorLayout> = bottomSheetContainerView.bottomSheetBehavior(true)
        // Stores the behavior on the fragment, then sets STATE_EXPANDED so the sheet opens fully.
        dialogFragment.behaviour = behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
