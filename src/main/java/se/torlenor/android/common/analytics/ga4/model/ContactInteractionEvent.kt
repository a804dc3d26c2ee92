/*
 * Describes a contact_interaction event that links a contact type to a broker, an agency, a
 * sold-by-us section or a property developer. addBundleParameters copies the contact type and any
 * known broker and agency identifiers into a Bundle. The sealed category then decides
 * contact_context, contact_category and broker_type.
 */
package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import android.os.Bundle

data class ContactInteractionEvent(
    val brokerAgencyId: String?,
    val brokerAgencyName: String?,
    val brokerId: String?,
    val contactType: ContactType,
    val contactCategory: ContactCategory,
    override val page: BrokerClickEvent.BrokerClickPage,
) : AnalyticsEvent {
    override val name: String = "contact_interaction"

    enum class ContactType(val value: String) {
        PHONE("phone"),
        SMS("sms"),
        SHOW_BROKER_CONTACT("show_broker_contact"),
        SHOW_FORM("show_form"),
    }

    /**
     * Broker and BrokerAgency carry a context enum whose value is sent as contact_context.
     * SoldByUs and PropertyDeveloper are singletons whose context string is fixed in
     * addBundleParameters.
     */
    sealed class ContactCategory {

        data class Broker(val context: BrokerContext) : ContactCategory() {
            enum class BrokerContext(val value: String) {
                STICKY_BROKER_SECTION("sticky_broker_section"),
                BROKER_SECTION("broker_section"),
                BROKER_PROFILE("broker_profile"),
            }
        }

        data class BrokerAgency(val context: BrokerAgencyContext) : ContactCategory() {
            enum class BrokerAgencyContext(val value: String) {
                BROKER_AGENCY_SECTION("broker_agency_section"),
                BROKER_AGENCY_PROFILE("broker_agency_profile"),
            }
        }

        object SoldByUs : ContactCategory()
        object PropertyDeveloper : ContactCategory()
    }

    override fun addBundleParameters(): Bundle {
        return Bundle().apply {
            putStringWithGA4Limit("contact_type", contactType.value)

            // A null identifier is left out of the Bundle rather than written, so the key appears
            // only when a value is present.
            brokerId?.let {
                putStringWithGA4Limit("broker_id", brokerId)
            }

            brokerAgencyId?.let {
                putStringWithGA4Limit("broker_agency_id", brokerAgencyId)
            }

            brokerAgencyName?.let {
                putStringWithGA4Limit("broker_agency", brokerAgencyName)
            }

            // Each category branch writes its own context plus a category label. For example,
            // Broker(BROKER_PROFILE) sends contact_context broker_profile, contact_category broker
            // and broker_type broker.
            when (contactCategory) {
                is ContactCategory.Broker -> {
                    putStringWithGA4Limit("contact_context", contactCategory.context.value)
                    putStringWithGA4Limit("contact_category", "broker")
                    putStringWithGA4Limit("broker_type", "broker")
                }

                is ContactCategory.BrokerAgency -> {
                    putStringWithGA4Limit("contact_context", contactCategory.context.value)
                    putStringWithGA4Limit("contact_category", "broker_agency")
                    putStringWithGA4Limit("broker_type", "broker_agency")
                }

                is ContactCategory.SoldByUs -> {
                    putStringWithGA4Limit("contact_context", "sold_by_us_section")
                    // SoldByUs shares contact_category and broker_type with the BrokerAgency
                    // branch but keeps its own context string.
                    putStringWithGA4Limit("contact_category", "broker_agency")
                    putStringWithGA4Limit("broker_type", "broker_agency")
                }

                is ContactCategory.PropertyDeveloper -> {
                    putStringWithGA4Limit("contact_context", "property_developer_section")
                    putStringWithGA4Limit("contact_category", "property_developer")
                }
            }
        }
    }
}
