/*
 * Wraps the contact-form view model as an (Int) -> Unit callback that reports the chosen enquiry
 * type to enquiryTypeSelected.
 */
package se.torlenor.android.broker.agency.ui

import se.torlenor.android.contactform.broker.viewmodel.BrokerContactFormViewModel

class EnquiryTypeSelector(
    private val viewModel: BrokerContactFormViewModel,
) : (Int) -> Unit {

    override operator fun invoke(enquiryType: Int) {
        viewModel.enquiryTypeSelected(enquiryType)
    }
}
