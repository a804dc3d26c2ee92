/*
 * Immutable broker record whose defaults let it be built from partial data, with nullable contact
 * fields. The companion holds one filled-in sample that links to BrokerAgency.SAMPLE.
 */
package se.torlenor.android.domain.dtos

data class Broker(
    val id: String = "",
    val name: String? = "",
    val email: String? = null,
    val phoneNumber: String? = null,
    val textMessageNumber: String? = null,
    val hasActiveProfile: Boolean = false,
    val primaryBrokerAgency: BrokerAgency? = null,
    val profileImage: BrokerProfileImage? = null,
    val salesCount: Int = 0,
) {

    companion object {
        /**
         * DEFAULT leaves salesCount at 0 and profileImage null.
         */
        val DEFAULT = Broker(
            id = "19268",
            name = "John Doe",
            email = "a@b.example",
            phoneNumber = "0700000000",
            textMessageNumber = "0700000000",
            hasActiveProfile = true,
            primaryBrokerAgency = BrokerAgency.SAMPLE,
            profileImage = null,
        )
    }
}
