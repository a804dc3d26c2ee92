package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

class BrokerAgencyQuery(
  val id: String
) : Query<BrokerAgencyQuery.Data> {

    override fun document(): String {
        return queryDocument()
    }

    override fun adapter(): Adapter<Data>  {
        return dataAdapter
    }

    override fun rootField(): CompiledField  {
        return dataField
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        QueryWriter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrokerAgencyQuery) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun id(): String {
        return "d9019c539d779b056b02ab0d3be2e2cdb2b6f50aa9503ae505f5e2182add180b"
    }

    override fun name(): String {
        return "AndroidGetBrokerAgency"
    }

    override fun toString(): String {
        return "AndroidGetBrokerAgencyQuery(id=$id)"
    }



    data class Data(
        val brokerAgency: BrokerAgency2?,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (brokerAgency != other.brokerAgency) return false

            return true
        }

        override fun hashCode(): Int {
            return brokerAgency?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(brokerAgency=$brokerAgency)"
        }
    }

    data class BrokerAgency2(
        val __typename: String,
        val id: String,
        val awards: List<Award2>,
        val name: String,
        val email: String?,
        val phoneNumber: String?,
        val brokerCustomization: BrokerCustomization2?,
        val websiteUrl: String?,
        val brokers: List<Broker>,
        val forSalePropertyListings: ForSalePropertyListings,
        val upcomingListings: UpcomingListings,
        val soldPropertyListings: SoldPropertyListings,
        val developer: Boolean,
        val isKronofogden: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BrokerAgency2) return false

            if (__typename != other.__typename) return false
            if (id != other.id) return false
            if (awards != other.awards) return false
            if (name != other.name) return false
            if (email != other.email) return false
            if (phoneNumber != other.phoneNumber) return false
            if (brokerCustomization != other.brokerCustomization) return false
            if (websiteUrl != other.websiteUrl) return false
            if (brokers != other.brokers) return false
            if (forSalePropertyListings != other.forSalePropertyListings) return false
            if (upcomingListings != other.upcomingListings) return false
            if (soldPropertyListings != other.soldPropertyListings) return false
            if (developer != other.developer) return false
            if (isKronofogden != other.isKronofogden) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + awards.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + (email?.hashCode() ?: 0)
            result = 31 * result + (phoneNumber?.hashCode() ?: 0)
            result = 31 * result + (brokerCustomization?.hashCode() ?: 0)
            result = 31 * result + (websiteUrl?.hashCode() ?: 0)
            result = 31 * result + brokers.hashCode()
            result = 31 * result + forSalePropertyListings.hashCode()
            result = 31 * result + upcomingListings.hashCode()
            result = 31 * result + soldPropertyListings.hashCode()
            result = 31 * result + developer.hashCode()
            result = 31 * result + isKronofogden.hashCode()
            return result
        }

        override fun toString(): String {
            return "BrokerAgency(__typename=$__typename, id=$id, awards=$awards, name=$name, email=$email, phoneNumber=$phoneNumber, brokerCustomization=$brokerCustomization, websiteUrl=$websiteUrl, brokers=$brokers, forSalePropertyListings=$forSalePropertyListings, upcomingListings=$upcomingListings, soldPropertyListings=$soldPropertyListings, developer=$developer, isKronofogden=$isKronofogden)"
        }
    }

    data class Award2(
        val __typename: String,
        val graphAward: GraphAward,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Award2) return false

            if (__typename != other.__typename) return false
            if (graphAward != other.graphAward) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + graphAward.hashCode()
            return result
        }

        override fun toString(): String {
            return "Award(__typename=$__typename, graphAward=$graphAward)"
        }
    }

    data class BrokerCustomization2(
        val __typename: String,
        val logoUrl: String?,
        val enhancedBrokerAgencyCard: Boolean,
        val enhancedBrokerCard: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BrokerCustomization2) return false

            if (__typename != other.__typename) return false
            if (logoUrl != other.logoUrl) return false
            if (enhancedBrokerAgencyCard != other.enhancedBrokerAgencyCard) return false
            if (enhancedBrokerCard != other.enhancedBrokerCard) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (logoUrl?.hashCode() ?: 0)
            result = 31 * result + enhancedBrokerAgencyCard.hashCode()
            result = 31 * result + enhancedBrokerCard.hashCode()
            return result
        }

        override fun toString(): String {
            return "BrokerCustomization(__typename=$__typename, logoUrl=$logoUrl, enhancedBrokerAgencyCard=$enhancedBrokerAgencyCard, enhancedBrokerCard=$enhancedBrokerCard)"
        }
    }

    data class Broker(
        val __typename: String,
        val id: String,
        val name: String?,
        val profileImage: ProfileImage,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Broker) return false

            if (__typename != other.__typename) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (profileImage != other.profileImage) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + profileImage.hashCode()
            return result
        }

        override fun toString(): String {
            return "Broker(__typename=$__typename, id=$id, name=$name, profileImage=$profileImage)"
        }
    }

    data class ProfileImage(
        val __typename: String,
        val url: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProfileImage) return false

            if (__typename != other.__typename) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String {
            return "ProfileImage(__typename=$__typename, url=$url)"
        }
    }

    data class ForSalePropertyListings(
        val __typename: String,
        val graphListingResultsForCard: GraphListingResultsForCard,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ForSalePropertyListings) return false

            if (__typename != other.__typename) return false
            if (graphListingResultsForCard != other.graphListingResultsForCard) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + graphListingResultsForCard.hashCode()
            return result
        }

        override fun toString(): String {
            return "ForSalePropertyListings(__typename=$__typename, graphListingResultsForCard=$graphListingResultsForCard)"
        }
    }

    data class UpcomingListings(
        val __typename: String,
        val graphListingResultsForCard: GraphListingResultsForCard,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpcomingListings) return false

            if (__typename != other.__typename) return false
            if (graphListingResultsForCard != other.graphListingResultsForCard) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + graphListingResultsForCard.hashCode()
            return result
        }

        override fun toString(): String {
            return "UpcomingListings(__typename=$__typename, graphListingResultsForCard=$graphListingResultsForCard)"
        }
    }

    data class SoldPropertyListings(
        val __typename: String,
        val graphListingResultsForSaleCard: GraphListingResultsForSaleCard,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SoldPropertyListings) return false

            if (__typename != other.__typename) return false
            if (graphListingResultsForSaleCard != other.graphListingResultsForSaleCard) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + graphListingResultsForSaleCard.hashCode()
            return result
        }

        override fun toString(): String {
            return "SoldPropertyListings(__typename=$__typename, graphListingResultsForSaleCard=$graphListingResultsForSaleCard)"
        }
    }


    companion object {
        @JvmField
        val dataAdapter: Adapter<Data> = DataAdapter.obj()

        @JvmField
        val dataField: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType)
            .selections(BrokerAgencyQueryFields.rootFields)
            .build()

        fun queryDocument(): String {
            return "query AndroidGetBrokerAgency(\$id: ID!) { brokerAgency(id: \$id) { __typename id awards(aggregated: true) { __typename ...GraphAward } name email phoneNumber brokerCustomization { __typename logoUrl enhancedBrokerAgencyCard enhancedBrokerCard } websiteUrl brokers(sort: SHUFFLE) { __typename id name profileImage { __typename url } } forSalePropertyListings(limit: 10, offset: 0) { __typename ...GraphListingResultsForCard } upcomingListings(limit: 10, offset: 0) { __typename ...GraphListingResultsForCard } soldPropertyListings(limit: 10, offset: 0) { __typename ...GraphListingResultsForSaleCard } developer isKronofogden } }  fragment GraphAward on Award { __typename category placement years }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }  fragment GraphListingResultsForCard on ListingResults { __typename total cards { __typename ...GraphListingCard id } }  fragment GraphSaleCard on SaleCard { __typename askingPrice brokerAgencyName brokerAgencyThumbnail brokerName brokerThumbnail coordinates { __typename ...GraphCoordinates } id listingCollectionIds fee finalPrice housingForm { __typename ...GraphHousingForm } labels { __typename ...GraphLabel } landArea listingId sourceListingId livingArea locationDescription basicMapThumbnail: mapThumbnail(format: PROPERTY_CARD2X) upgradedMapThumbnail: mapThumbnail(format: ITEMGALLERY_L) priceChange product saleRecordType: recordType rooms soldAt soldAtLabel squareMeterPrice streetAddress image { __typename filename lqipBase64 } basicThumbnail: thumbnail(format: PROPERTY_CARD2X) upgradedThumbnail: thumbnail(format: ITEMGALLERY_L) }  fragment GraphListingResultsForSaleCard on SoldListingResults { __typename total cards { __typename ...GraphSaleCard id } }"
        }
    }
}
