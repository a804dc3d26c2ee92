/*
 * Shows a property's media actions (watch sold price, map, floor plan, video, 3D tour) as a
 * Compose SummaryItem inside a fragment view, and acts on the one that is tapped.
 * Factory.newInstance packs a SnowplowBrokerSearchTracker's fields and the gallery page into the
 * arguments Bundle, and onViewCreated reads them back by the same string keys, so the keys on both
 * sides must stay in step. Click handlers report to the GA4 tracker with the gallery page, then
 * start an activity, show a dialog or open a URL through WebContentOpener. The view binding lives
 * only between onCreateView and onDestroyView.
 */
package se.torlenor.android.listingdetails.sections.media

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import hq.isVideoAvailable
import jv.MediaActionsGa4Tracker
import jv.SummaryItem
import mt.FragmentPropertyMediaComposeBinding
import ps.AppTheme
import rt.parseVideoUrl
import se.torlenor.android.common.analytics.ga4.model.ImageGalleryPage
import se.torlenor.android.common.analytics.ga4.model.SoldListingPage
import se.torlenor.android.common.property.details.PropertyDetailsMapActivity
import se.torlenor.android.listingdetails.sections.floorplan.FloorPlanActivity
import se.torlenor.android.listingdetails.sections.watchsoldprice.WatchSoldPriceDialog
import sq.withExtras
import tt.SnowplowBrokerSearchTracker
import javax.inject.Inject
import up.toParcelWrapper
import vs.WebContentOpener

@AndroidEntryPoint
class PropertyMediaComposeFragment : Hilt_PropertyMediaComposeFragment() {

    /**
     * Nullable and cleared in onDestroyView, so the fragment keeps no view references while its
     * view is gone.
     */
    private var binding: FragmentPropertyMediaComposeBinding? = null

    @Inject
    internal lateinit var ga4tracker: MediaActionsGa4Tracker

    @Inject
    internal lateinit var openWebContent: WebContentOpener

    /**
     * Throws if called before onCreateView or after onDestroyView; use it only while the view
     * exists.
     */
    private fun getBinding() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here (false), because the fragment manager adds the returned
        // view itself.
        binding = FragmentPropertyMediaComposeBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view is torn down first.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads default to false for booleans and null for strings whenever Factory skipped a key
        // because the source value was null.
        val isFromSoldListingPage = requireArguments().getBoolean("isFromSoldListingPage")
        // Out-of-range defaults mark a missing position
        val lat = requireArguments().getDouble("lat", -90.1)
        val long = requireArguments().getDouble("long", -180.1)
        val housingForm = requireArguments().getString("housingForm")
        val address = requireArguments().getString("address")
        val locations = requireArguments().getString("locations")
        // Throws if the propertyId argument is missing or null.
        val propertyId = requireArguments().getString("propertyId")!!
        val hasFloorPlan = requireArguments().getBoolean("hasFloorPlan")
        // API 33 and up use the typed getParcelable. Older versions use the deprecated call with a
        // safe cast, and the trailing !! throws if the page is missing or of another type.
        val imageGalleryPage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("imageGalleryPage", ImageGalleryPage::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable("imageGalleryPage") as? ImageGalleryPage
        }!!
        val has3D = requireArguments().getString("has3D")
        val watchSoldPriceAvailability = requireArguments().getBoolean("watchSoldPriceAvailability")
        val hasVideo = requireArguments().getString("hasVideo")
        val hasEndedStreamUrl = requireArguments().getString("hasEndedStreamUrl")
        val brokerName = requireArguments().getString("brokerName")
        val brokerLogo = requireArguments().getString("brokerLogo")
        val brokerUrl = requireArguments().getString("brokerUrl")

        // Visibility flags are computed once here. Watch sold price, video and 3D are hidden when
        // isFromSoldListingPage is true, and the map shows only when neither coordinate kept its
        // sentinel. In the map intent, listOfNotNull can drop only the saleListingMapPage pair,
        // which is present just for a SoldListingPage; the other pairs stay even when their values
        // are null.
        getBinding().composeView.setContent {
            AppTheme {
                SummaryItem(
                    watchSoldPriceAvailability = watchSoldPriceAvailability && !isFromSoldListingPage,
                    onWatchSoldPriceClicked = {
                        ga4tracker.trackWatchSoldPrice(imageGalleryPage)

                        if (propertyId.isVideoAvailable()) {
                            // The click is always tracked, but the dialog opens only when
                            // propertyId passes isVideoAvailable. Null broker and address fields
                            // reach it as empty strings.
                            val dialog = WatchSoldPriceDialog.newInstance(
                                propertyId = propertyId,
                                listingAddress = address ?: "",
                                brokerName = brokerName ?: "",
                                brokerLogo = brokerLogo ?: "",
                                brokerUrl = brokerUrl ?: ""
                            )
                            // Shown on the parent fragment manager under a fixed tag.
                            dialog.show(
                                parentFragmentManager,
                                "WatchSoldPriceDialog"
                            )
                        }
                    },
                    hasGeolocation = lat != -90.1 && long != -180.1,
                    onOpenMapButtonClicked = {
                        ga4tracker.trackOpenMap(imageGalleryPage)
                        val intent = Intent(requireContext(), PropertyDetailsMapActivity::class.java)
                        startActivity(
                            intent.withExtras(
                                listOfNotNull(
                                    "lat" to lat,
                                    "long" to long,
                                    "housingForm" to housingForm,
                                    "address" to address,
                                    "locations" to locations,
                                    "propertyId" to propertyId,
                                    (imageGalleryPage as? SoldListingPage)?.let {
                                        "saleListingMapPage" to it.toParcelWrapper()
                                    }
                                ).toMap()
                            )
                        )
                    },
                    hasFloorPlan = hasFloorPlan,
                    onOpenFloorPlanButtonClicked = {
                        ga4tracker.trackOpenFloorPlan(imageGalleryPage)
                        val intent = FloorPlanActivity.INTENT_BUILDER.newIntent(
                            context = requireContext(),
                            propertyId = propertyId,
                            imageGalleryPage = imageGalleryPage
                        )
                        startActivity(intent)
                    },
                    hasVideo = (hasVideo.isVideoAvailable() || hasEndedStreamUrl.isVideoAvailable()) && !isFromSoldListingPage,
                    onOpenVideoButtonClicked = {
                        val url = hasEndedStreamUrl?.takeIf { parseVideoUrl(it) != null } ?: hasVideo
                        if (url != null && parseVideoUrl(url) != null) {
                            // The ended stream URL wins over hasVideo when it parses. Tracking
                            // and opening happen only after parseVideoUrl accepts the URL, so a
                            // click with an unusable URL does nothing.
                            ga4tracker.trackOpenVideo(imageGalleryPage)
                            // Example: if hasEndedStreamUrl fails to parse and hasVideo parses,
                            // hasVideo is opened. If neither parses, nothing is tracked or opened.
                            openUrl(url)
                        }
                    },
                    has3D = has3D.isVideoAvailable() && !isFromSoldListingPage,
                    onOpen3dTourButtonClicked = {
                        has3D?.let {
                            // Unlike video, a non-null has3D is tracked and opened with no
                            // parseVideoUrl check.
                            ga4tracker.trackOpen3dTour(imageGalleryPage)
                            // Opens nothing if the fragment has already lost its context.
                            openUrl(it)
                        }
                    }
                )
            }
        }
    }

    /**
     * Uses context rather than requireContext, so a click arriving after detach is ignored instead
     * of throwing.
     */
    private fun openUrl(url: String) {
        context?.let { openWebContent(it, url) }
    }

    /**
     * Call newInstance rather than the constructor, so the arguments onViewCreated needs are set.
     */
    companion object Factory {
        fun newInstance(
            propertyMedia: SnowplowBrokerSearchTracker,
            imageGalleryPage: ImageGalleryPage,
            isFromSoldListingPage: Boolean = false
        ) =
            PropertyMediaComposeFragment().apply {
                // Only non-null source values are written, and each key matches a read in
                // onViewCreated.
                val args = Bundle()
                args.putBoolean("hasFloorPlan", propertyMedia.hasFloorPlan)
                args.putString("propertyId", propertyMedia.propertyId)
                args.putParcelable("imageGalleryPage", imageGalleryPage)
                args.putBoolean("isFromSoldListingPage", isFromSoldListingPage)
                // Without coordinates, lat and long are never written, so the reads fall back to
                // -90.1 and -180.1 and the map action is hidden.
                propertyMedia.coordinates?.let { coordinates ->
                    args.putDouble("lat", coordinates.latitude)
                    args.putDouble("long", coordinates.longitude)
                }
                // Stored as the enum's toString text and passed on to the map activity as a
                // string.
                propertyMedia.housingForm?.value?.let { housingFormEnum ->
                    args.putString("housingForm", housingFormEnum.toString())
                }
                propertyMedia.address?.let { address ->
                    args.putString("address", address)
                }
                propertyMedia.locations?.let { locations ->
                    args.putString("locations", locations)
                }
                propertyMedia.has3D?.let { has3d ->
                    args.putString("has3D", has3d)
                }
                // When this is null the key is absent, and the read gives false, hiding the
                // action.
                propertyMedia.watchSoldPriceAvailability?.let { watchSoldPriceAvailability ->
                    args.putBoolean("watchSoldPriceAvailability", watchSoldPriceAvailability)
                }
                propertyMedia.hasVideo?.let { hasVideo ->
                    args.putString("hasVideo", hasVideo)
                }
                propertyMedia.hasEndedStreamUrl?.let { hasEndedStreamUrl ->
                    args.putString("hasEndedStreamUrl", hasEndedStreamUrl)
                }
                propertyMedia.brokerName?.let { brokerName ->
                    args.putString("brokerName", brokerName)
                }
                propertyMedia.brokerLogo?.let { brokerLogo ->
                    args.putString("brokerLogo", brokerLogo)
                }
                propertyMedia.brokerUrl?.let { brokerUrl ->
                    args.putString("brokerUrl", brokerUrl)
                }
                // Set on the new instance before it is returned, so the arguments exist before the
                // fragment is attached.
                arguments = args
            }
    }
}
