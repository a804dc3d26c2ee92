/*
 * Shows a photo's attribution (text, photographer, brokers) in Compose content hosted inside a
 * view-binding layout, and opens the attribution URL and records an analytics click when that
 * content reports a click. newInstance stores a PhotoAttribution and a screen name in the
 * arguments, and onViewCreated reads both back under the same keys. The fragment therefore needs
 * those arguments before its view is created, or it fails with a null-pointer exception. The
 * binding exists only between onCreateView and onDestroyView.
 */
package se.torlenor.android.listingdetails.sections.photoattribution

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

import attribution.Ga4PhotoAttributionTracker
import attribution.PhotoAttributionContent

import components.ColumnFooter

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentPhotoAttributionBinding

import javax.inject.Inject

import modifier.columnContent

import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.listingdetails.model.PhotoAttribution

import webcontent.WebContentOpener

@AndroidEntryPoint
class PhotoAttributionFragment : Hilt_PhotoAttributionFragment() {

    @Inject
    lateinit var openWebContent: WebContentOpener

    @Inject
    lateinit var ga4tracker: Ga4PhotoAttributionTracker

    /**
     * Non-null only from onCreateView until onDestroyView; requireBinding throws a
     * NullPointerException outside that window.
     */
    private var binding: FragmentPhotoAttributionBinding? = null
    private fun requireBinding() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhotoAttributionBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means the fragment keeps no view references once its view is
        // destroyed, even if the fragment itself stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 added the typed getParcelable; older versions use the untyped call and a safe
        // cast, which gives null if the stored value is not a PhotoAttribution.
        val photoAttribution = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable("photoAttribution", PhotoAttribution::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>("photoAttribution") as? PhotoAttribution
        }
        // Throws if the argument was missing or of another type; afterwards the compiler treats
        // photoAttribution as non-null inside the Compose lambdas.
        photoAttribution!!

        // Throws if screenName is absent; fromScreenName turns back the string that newInstance
        // stored from page.screen.screenName.
        val page =
            Ga4Screen.fromScreenName(requireArguments().getString("screenName")!!)

        requireBinding().composeView.setContent {
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.columnContent()) {
                    PhotoAttributionContent(
                        photoAttribution.text,
                        photoAttribution.photographer,
                        photoAttribution.brokers,
                    ) {
                        // The trailing lambda is the click handler; with a null url a click does
                        // nothing, so no page opens and no click is tracked.
                        if (photoAttribution.url != null) {
                            openWebContent.open(
                                requireContext(),
                                photoAttribution.url
                            )
                            // The click is tracked only after the page has been opened, with the
                            // restored screen wrapped in SimplePage.
                            ga4tracker.trackClick(
                                photoAttribution.url,
                                SimplePage(page),
                            )
                        }
                    }
                    ColumnFooter()
                }
            }
        }
    }

    companion object {

        /**
         * The argument keys here must match the ones read in onViewCreated.
         */
        fun newInstance(photoAttribution: PhotoAttribution, page: Page) = PhotoAttributionFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable("photoAttribution", photoAttribution)
                    putString("screenName", page.screen.screenName)
                }
            }
    }
}
