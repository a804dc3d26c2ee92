/*
 * Lists the broker agency form states, and ContactForm is the only one.
 */
package se.torlenor.android.broker.agency.ui

sealed class BrokerAgencyFormState {
    data object ContactForm: BrokerAgencyFormState()
}
