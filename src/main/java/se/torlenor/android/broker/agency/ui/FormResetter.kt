/*
 * Gives the screen a no-argument callback that resets the contact form state held in the view
 * model.
 */
package se.torlenor.android.broker.agency.ui

import se.torlenor.android.contactform.broker.viewmodel.BrokerContactFormViewModel

class FormResetter(
    private val viewModel: BrokerContactFormViewModel,
) : () -> Unit {

    override operator fun invoke(){
        viewModel.resetContactFormState()
    }
}
