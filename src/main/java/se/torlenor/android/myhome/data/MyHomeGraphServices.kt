/*
 * Implements MyHomeRepository on top of an Apollo GraphQL client. Each method builds one query or
 * mutation, runs it inside withContext(Dispatchers.Default), and reads one path from the response.
 * Reads map response fragments into domain objects or return generated types as they are, and
 * writes return the server's success flag. A missing path becomes IllegalStateException, except in
 * the two notification updates, which return false. The methods share only the injected client and
 * need no call order.
 */
package se.torlenor.android.myhome.data

import bq.BuildingInfoVariables
import bq.NotificationSettings
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import ip.BuildingInfo
import ip.CreateHomeMutation
import ip.DeleteHomeMutation
import ip.GetHomeDetailsQuery
import ip.HomeSimilarListingsQuery
import ip.HomeSimilarSoldListingsQuery
import ip.HomeValuationQuery
import ip.SubmitValuationFeedbackMutation
import ip.UpdateHomeMutation
import ip.UpdateNotificationsMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kp.ValuationContainer
import rt.HomeInputDataModel
import se.torlenor.android.apollo.type.HomeCreateErrorTypeEnum
import se.torlenor.android.apollo.type.HomeUpdateErrorTypeEnum
import se.torlenor.android.apollo.type.HomeValuationFeedback
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.network.AuthenticationException
import se.torlenor.android.domain.dtos.Listing3
import se.torlenor.android.domain.dtos.SoldListingItem
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import se.torlenor.android.myhome.model.toMyHomeResult

class MyHomeGraphServices(private val apolloClient: ApolloClient) : MyHomeRepository {
    override suspend fun getHomeDetails(): List<MyHomeData> = withContext(Dispatchers.Default) {
        val data = apolloClient
            .query(GetHomeDetailsQuery())
            .execute()

        // A null anywhere along data.home.homes, including a response with no data, throws rather
        // than giving an empty list; an empty homes list still maps to an empty result.
        val homes = data.data
            ?.home
            ?.homes
            ?: throw IllegalStateException("Couldn't parse GetHomeDetailsQuery.")

        homes.map { home -> home.fragment.toMyHomeResult() }
    }

    override suspend fun submitValuationFeedback(homeId: String, feedback: HomeValuationFeedback): Boolean = withContext(Dispatchers.Default) {
        val data = apolloClient.mutation(SubmitValuationFeedbackMutation(homeId, feedback)).execute()

        // The success flag is returned as is, so false means the server answered but did not
        // accept the feedback; only a missing result throws.
        data.data?.submitValuationFeedback?.success ?: throw IllegalStateException("Couldn't parse CreateHomeMutation.")
    }

    override suspend fun createHome(homeInputDataModel: HomeInputDataModel): Boolean = withContext(Dispatchers.Default) {
        val data = apolloClient.mutation(CreateHomeMutation(convertToHomeInput(homeInputDataModel))).execute()

        val createHome = data.data?.createHome
        // Only NOT_LOGGED_IN errors are acted on, and other error types are ignored here. For
        // example, errors [NOT_LOGGED_IN, other] filter to one element and throw
        // AuthenticationException before success is read.
        createHome
            ?.errors
            ?.filter {
                it.type == HomeCreateErrorTypeEnum.NOT_LOGGED_IN
            }?.let {
                if (it.isNotNullNorEmpty()) {
                    throw AuthenticationException()
                }
            }

        // Reached when no NOT_LOGGED_IN error was found, which includes a null errors list or a
        // null createHome; a null createHome then throws here.
        createHome?.success ?: throw IllegalStateException("Couldn't parse CreateHomeMutation.")
    }

    override suspend fun getHousingUnits(
        buildingId: String,
        floor: String?,
        unitNumber: String?,
    ): List<BuildingInfo.HousingUnit> = withContext(Dispatchers.Default) {
        val variables =
            BuildingInfoVariables(
                floor = Optional.c(floor),
                buildingId = buildingId,
                number = Optional.c(unitNumber),
            )

        val data = apolloClient.query(BuildingInfo(variables)).execute()

        // Returns the generated HousingUnit list directly, with no mapping to a domain type.
        data.data?.housingUnits ?: throw IllegalStateException("Couldn't parse GetHousingUnitListQuery.")
    }

    override suspend fun getHomeSimilarSoldListings(homeId: String): List<SoldListingItem> = withContext(Dispatchers.Default) {
        val data = apolloClient.query(HomeSimilarSoldListingsQuery(homeId)).execute()

        // Each listing fragment becomes a sale card. An absent home, similarSoldListings or
        // listings field throws instead of returning an empty list.
        data.data?.home?.similarSoldListings?.listings?.map { listing ->
            listing.fragment.toSaleCard()
        } ?: throw IllegalStateException("Couldn't parse GetHomeValuationQuery.")
    }

    override suspend fun updateHome(
        homeInput: HomeInputDataModel,
        homeId: String,
    ): Boolean = withContext(Dispatchers.Default) {
        val input = convertToHomeInput(homeInput)

        val data = apolloClient.mutation(UpdateHomeMutation(homeId, input)).execute()

        // Runs the same NOT_LOGGED_IN check as createHome before success is read, so a login
        // failure surfaces as AuthenticationException rather than as a false or missing success.
        data.data
            ?.updateHome
            ?.errors
            ?.filter {
                it.type == HomeUpdateErrorTypeEnum.NOT_LOGGED_IN
            }?.let {
                if (it.isNotNullNorEmpty()) {
                    throw AuthenticationException()
                }
            }

        data.data?.updateHome?.success ?: throw IllegalStateException("Couldn't parse UpdateHomeMutation.")
    }

    override suspend fun getHomeValuation(): ValuationContainer = withContext(Dispatchers.Default) {
        val data = apolloClient.query(HomeValuationQuery()).execute()

        // Takes the last entry of valuations. An empty list makes last() throw
        // NoSuchElementException instead of the IllegalStateException, while a null list or a null
        // valuation reaches the elvis.
        data.data?.home?.valuations?.last()?.valuation?.valuationContainer ?: throw IllegalStateException("Couldn't parse GetHomeValuationQuery.")
    }

    override suspend fun deleteHome(homeId: String): Boolean = withContext(Dispatchers.Default) {
        val data =
            apolloClient
                .mutation(
                    DeleteHomeMutation(homeId),
                ).execute()

        data.data?.deleteHome?.success ?: throw IllegalStateException("Couldn't parse DeleteHomeMutation.")
    }

    override suspend fun getHomeSimilarListings(homeId: String): List<Listing3> = withContext(Dispatchers.Default) {
        val data = apolloClient.query(HomeSimilarListingsQuery(homeId)).execute()

        // Mirrors getHomeSimilarSoldListings but builds listing cards, and throws in the same way
        // when any field on the path is missing.
        data.data?.home?.similarListings?.listings?.map { listing ->
            listing.fragment.toListingCard()
        }
            ?: throw IllegalStateException("Couldn't parse GetHomeValuationQuery.")
    }

    /**
     * Only email is passed in NotificationSettings and push is not, so this call carries the email
     * setting alone.
     */
    override suspend fun updateEmailNotifications(isEmailNotificationChecked: Boolean, homeId: String): Boolean = withContext(Dispatchers.Default) {
        val data = apolloClient.mutation(
            UpdateNotificationsMutation(
                homeId,
                NotificationSettings(
                    email = Optional.c(isEmailNotificationChecked)
                )
            )
        ).execute()

        // Unlike the other writes, a missing result yields false instead of throwing, so a caller
        // cannot tell a refused update from an unreadable response.
        data.data?.updateNotifications?.success ?: false
    }

    override suspend fun updatePushNotifications(
        isPushNotificationChecked: Boolean,
        homeId: String
    ): Boolean = withContext(Dispatchers.Default) {
        val data = apolloClient.mutation(
            UpdateNotificationsMutation(
                homeId,
                NotificationSettings(
                    push = Optional.c(isPushNotificationChecked)
                )
            )
        ).execute()

        // Mirrors updateEmailNotifications with only push passed, and likewise returns false when
        // the result is missing.
        data.data?.updateNotifications?.success ?: false
    }

}
