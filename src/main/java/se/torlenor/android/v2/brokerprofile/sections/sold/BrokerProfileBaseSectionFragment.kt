package se.torlenor.android.v2.brokerprofile.sections.sold

import androidx.viewbinding.ViewBinding
import se.torlenor.android.v2.brokerprofile.sections.SectionFragment

/**
 * A broker profile section that shows its content through a binding of type [B]; the shared view
 * model and the tracking hand-over come from SectionFragment.
 */
abstract class BrokerProfileBaseSectionFragment<B : ViewBinding> : SectionFragment()
