/*
 * Shows the read-more section of a property. It passes the broker from the shared view model into
 * its own view model and binds the layout to that view model through data binding. It opens the
 * broker website URLs the view model emits. It hides the tenant logo when the arguments ask for it
 * or when the broker agency has no logo URL. newInstance is the way to set that argument, and it
 * defaults to hiding.
 */
package se.torlenor.android.v2.sections.readmore

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.extensions.dtos.getFirmLogoUrl
import se.torlenor.android.common.ui.extensions.hide
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.FragmentProjectReadMoreBinding

@AndroidEntryPoint
class PropertyReadMoreFragment : SectionFragment() {

  private lateinit var binding: FragmentProjectReadMoreBinding

  @Inject
  lateinit var openWebContent: OpenWebContent
  override val viewModel: PropertyReadMoreViewModel by viewModels()

  private fun observeDataChange() {
    // Tied to the view lifecycle, so this must run after the view exists, as it does from
    // onViewCreated.
    sharedViewModel.broker.observe(viewLifecycleOwner) { broker -> viewModel.updateData(broker) }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentProjectReadMoreBinding.inflate(inflater, container, false).also {
      // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
      // views.
      it.lifecycleOwner = viewLifecycleOwner
      it.viewModel = viewModel
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeDataChange()

    viewModel.openBrokerWebsite.observe(viewLifecycleOwner) { url ->
      context?.let { openWebContent.openUrl(it, url) }
    }

    viewModel.propertyBroker.observe(viewLifecycleOwner) { broker ->
      arguments?.let {
        // A fragment built without newInstance has no such key, so only the missing-logo check
        // below can hide the logo.
        if (it.containsKey(HIDE_BROKER_LOGO)) {
          if (it.getBoolean(HIDE_BROKER_LOGO)) {
            binding.tenantLogo.hide()

            // Besides hiding it, this collapses the logo's height, gives the layout a bottom
            // padding of space_medium in pixels and removes the shadow.
            binding.tenantLogo.maxHeight = 0
            binding.stickyReadMoreLayout.setPadding(
              0,
              0,
              0,
              resources.getDimension(R.dimen.space_medium)
                .toInt()
            )
            binding.stickyReadMoreShadow.visibility = View.GONE
          }
        }
      }
      // Runs whatever the arguments say, so the logo is hidden whenever no logo URL is found.
      if (broker?.brokerAgency.getFirmLogoUrl().isNullOrEmpty()) {
        binding.tenantLogo.hide()
      }
    }
  }

  companion object {
    const val HIDE_BROKER_LOGO = "hide_broker_logo"

    fun newInstance(hideBrokerLogo: Boolean = true): PropertyReadMoreFragment = PropertyReadMoreFragment().apply {
      arguments = Bundle().also { it.putBoolean(HIDE_BROKER_LOGO, hideBrokerLogo) }
    }
  }
}
