/*
 * Shows a listing's broker contact section as Compose content inside a fragment view, rebuilt from
 * each state the view model emits on result. Once the view exists, tracking configs observed from
 * viewModel are passed to the view model's publishResult, and each emitted result is mapped into
 * broker and agency models for ContactBrokerContent. Taps on a broker or agency open their profile
 * screens and record tracking data, while contact events start a call, text message or email
 * through ContactLauncher and are then tracked. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package se.torlenor.android.listingdetails.sections.broker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ms.AppTheme
import mt.PropertyContactBrokerBinding
import zu.ContactBrokerContent
import dagger.hilt.android.AndroidEntryPoint
import dq.ContactLauncher
import fp.ContactEvent
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker
import javax.inject.Inject
import nu.BrokerContactModel
import nu.Ga4BrokerSearchTracker
import nu.User
import se.torlenor.android.brokeragency.presentation.brokeragency.BrokerAgencyActivity
import se.torlenor.android.brokerprofile.presentation.brokerprofile.BrokerProfileActivity
import se.torlenor.android.common.analytics.ga4.model.BrokerData

@AndroidEntryPoint
class PropertyContactBrokerFragment : Hilt_PropertyContactBrokerFragment() {
    @Inject
    lateinit var analytics: SnowplowTracker

    /**
     * Held under the name tracker, this view model both supplies the state that drives the UI and
     * receives every tracking call made from it.
     */
    override val tracker: PropertyContactBrokerViewModel by viewModels()

    /**
     * Nullable so the inflated views can be released in onDestroyView, since the fragment instance
     * may outlive its view.
     */
    private var binding: PropertyContactBrokerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; only view callbacks and observers
     * bound to viewLifecycleOwner read it, so they run while binding is set.
     */
    private val safeBinding get() = binding!!

    /**
     * Bound to viewLifecycleOwner so the observer is removed with the view and is not registered
     * twice when the view is recreated.
     */
    private fun observeState() {
        viewModel.trackingConfigs.observe(viewLifecycleOwner) { tracker.publishResult(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = PropertyContactBrokerBinding.inflate(
            inflater,
            container,
            false
        )
        return safeBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive until the fragment
        // itself is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the result observer, so the view model receives tracking configs in
        // the same view lifecycle that displays its results.
        observeState()

        // Falls back to false both when there are no arguments and when the key is absent, so the
        // sold variant appears only when a caller set it to true.
        val isSold = arguments?.getBoolean("PROPERTY_SOLD_VIEW") ?: false

        // Each emitted result calls setContent again, replacing the composition with one built
        // from the new data; every callback below reads this same it, so clicks act on the state
        // that was current when the content was set.
        tracker.result.observe(viewLifecycleOwner) {
            safeBinding.composeView.setContent {
                AppTheme {
                    // Missing awards become an empty list, a missing broker or agency gives a null
                    // tracker or user, and absent agency customization flags default to false.
                    ContactBrokerContent(
                        awards = it.awards ?: listOf(),
                        contact = BrokerContactModel(
                            contactOptions = it.contactOptions,
                            performance = it.performance,
                            brokerTracker = it.broker?.let { broker ->
                                Ga4BrokerSearchTracker(
                                    id = broker.id,
                                    email = broker.email,
                                    phoneNumber = broker.phoneNumber,
                                    textMessageNumber = broker.textMessageNumber,
                                    profileActive = broker.hasActiveProfile,
                                    userSpecifiedName = broker.name,
                                )
                            },
                            userAgency = it.agency?.let { agency ->
                                User(
                                    id = agency.id,
                                    name = agency.name,
                                    canDisplayOtherBroker = agency.customization?.canDisplayOtherBroker ?: false,
                                    walletSubscription = agency.customization?.walletSubscription ?: false,
                                    logoUrl = agency.customization?.logoUrl,
                                    imageUrl = agency.customization?.imageUrl,
                                    phoneNumberRedirect = agency.phoneNumberRedirect ?: false,
                                )
                            },
                        ),
                        onBrokerClick = { aliasUrl: String?, imageUrl: String? ->
                            aliasUrl?.let { alias ->
                                startActivity(
                                    BrokerProfileActivity.createIntent(
                                        requireContext(),
                                        alias,
                                    )
                                )
                            }

                            imageUrl?.let { image ->
                                val agency = it.agency

                                // Runs only when an image URL is passed, independent of
                                // navigation: a tap with an alias but no image opens the profile
                                // without tracking, and one with an image but no alias tracks
                                // without opening anything.
                                tracker.trackBrokerImageGallery(
                                    BrokerData(
                                        name = aliasUrl,
                                        agencyName = agency?.id,
                                        canDisplayOtherBroker = agency?.customization?.canDisplayOtherBroker ?: false,
                                        imageUrl = image,
                                    )
                                )
                            }
                        },
                        onAgencyClick = { aliasUrl: String?, imageUrl: String? ->
                            aliasUrl?.let { alias ->
                                startActivity(
                                    BrokerAgencyActivity.createIntent(
                                        requireContext(),
                                        alias,
                                    )
                                )
                            }

                            imageUrl?.let { image ->
                                val agency = it.agency

                                // Same split as broker taps, with navigation depending on the
                                // alias and tracking on the image URL; here the broker name is
                                // sent as null.
                                tracker.trackBrokerClick(
                                    BrokerData(
                                        name = null,
                                        agencyName = agency?.id,
                                        canDisplayOtherBroker = agency?.customization?.canDisplayOtherBroker ?: false,
                                        imageUrl = image,
                                    )
                                )
                            }
                        },
                        onContactEvent = { contactEvent ->
                            val context = activity

                            when (contactEvent) {
                                is ContactEvent.Call -> {
                                    // activity is null once the fragment is detached; the launch
                                    // is then skipped, but the event is still tracked after the
                                    // when block.
                                    if (context != null) {
                                        ContactLauncher.callPhone(
                                            context,
                                            it.broker?.phoneNumber,
                                            it.listingId,
                                            it.listingUrl
                                        )
                                    }
                                }
                                is ContactEvent.Sms -> {
                                    if (context != null) {
                                        // Passes only the broker's text number, without the
                                        // listing id and URL that call and email receive.
                                        ContactLauncher.sendTextMessage(context, it.broker?.textMessageNumber)
                                    }
                                }
                                is ContactEvent.Email -> {
                                    if (context != null) {
                                        ContactLauncher.sendEmail(
                                            context,
                                            it.broker?.email,
                                            it.listingId,
                                            it.listingUrl
                                        )
                                    }
                                }
                                // These events are only tracked
                                is ContactEvent.ContactForm -> {}
                                is ContactEvent.Website -> {}
                            }

                            tracker.trackContactEvent(contactEvent)
                        },
                        isSold = isSold,
                    )
                }
            }
        }
    }

    companion object {
        private val TAG = PropertyContactBrokerFragment::class.java.simpleName
    }
}
