/*
 * Shows the OSS packages section for the property selected in the shared view model, and opens a
 * promotion web page on request. onCreateView inflates the binding and starts forwarding
 * sharedViewModel.propertyId into this screen's view model. onViewCreated binds that view model to
 * the layout and observes its clickAction. Each click emits a property id, which is formatted
 * together with the configured base URL into a link that OpenWebContent opens.
 */
package se.torlenor.android.v2.sections.oss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import se.torlenor.android.R
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.databinding.FragmentPropertyOssPackagesBinding
import se.torlenor.android.v2.sections.SectionFragment

@AndroidEntryPoint
class PropertyOssPackagesFragment : SectionFragment() {

    override val viewModel: PropertyOssPackagesViewModel by viewModels()
    private lateinit var binding: FragmentPropertyOssPackagesBinding

    @Inject
    lateinit var appConfiguration: TorlenorAppConfiguration

    @Inject
    lateinit var openWebContent: OpenWebContent

    /**
     * Every id published by the shared view model replaces the one the view model holds. Until the
     * first id arrives, the view model's click handlers do nothing.
     */
    private fun observeDataChange() {
        sharedViewModel.propertyId.observe(viewLifecycleOwner) {
            viewModel.updateData(it)
        }
    }

    /**
     * The resource string must contain two placeholders, filled by the base URL first and the
     * property id second. Locale.US keeps the formatted result the same whatever the device locale
     * is.
     */
    private fun onOSSConversionButtonClicked(propertyId: String) {
        val url = String.format(
            Locale.US,
            resources.getString(R.string.oss_packages_promotion_url),
            appConfiguration.baseUrl,
            propertyId
        )
        openWebContent.openUrl(requireContext(), url)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPropertyOssPackagesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        observeDataChange()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Each emitted value is the property id captured at click time, not one read again here.
        viewModel.clickAction.observe(viewLifecycleOwner) {
            onOSSConversionButtonClicked(it)
        }
    }
}
