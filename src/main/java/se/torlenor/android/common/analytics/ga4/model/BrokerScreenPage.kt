/*
 * Ties a broker or agency screen to its analytics screen and optional broker details, so it can
 * serve as the page of a broker click event and be parcelled through Parcelize.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Parcelable
import android.os.Bundle

import kotlinx.parcelize.Parcelize

import se.torlenor.android.common.analytics.model.AnalyticsScreen

@Parcelize
class BrokerScreenPage(private val brokerScreen: BrokerScreen, val brokerData: BrokerData? = null) :
    BrokerClickEvent.BrokerClickPage, Parcelable {
    /**
     * Each entry takes its screen from its constructor argument, so the *_SALES entries report the
     * matching *_SOLD analytics screens.
     */
    enum class BrokerScreen(val ga4Screen: AnalyticsScreen) {
        BROKER_PROFILE(AnalyticsScreen.BROKER_PROFILE),
        BROKER_PROFILE_SHOW_ALL_FOR_SALE(AnalyticsScreen.BROKER_PROFILE_SHOW_ALL_FOR_SALE),
        BROKER_PROFILE_SHOW_ALL_UPCOMING(AnalyticsScreen.BROKER_PROFILE_SHOW_ALL_UPCOMING),
        BROKER_PROFILE_SHOW_ALL_SALES(AnalyticsScreen.BROKER_PROFILE_SHOW_ALL_SOLD),
        BROKER_AGENCY(AnalyticsScreen.BROKER_AGENCY),
        BROKER_AGENCY_SHOW_ALL_BROKERS(AnalyticsScreen.BROKER_AGENCY_SHOW_ALL_BROKERS),
        BROKER_AGENCY_SHOW_ALL_FOR_SALE(AnalyticsScreen.BROKER_AGENCY_SHOW_ALL_FOR_SALE),
        BROKER_AGENCY_SHOW_ALL_UPCOMING(AnalyticsScreen.BROKER_AGENCY_SHOW_ALL_UPCOMING),
        BROKER_AGENCY_SHOW_ALL_SALES(AnalyticsScreen.BROKER_AGENCY_SHOW_ALL_SOLD),
    }

    override val screen = brokerScreen.ga4Screen

    /**
     * Without broker data an empty Bundle is returned, so callers always get a Bundle to read.
     */
    override fun addBundledParameters(): Bundle =
        brokerData?.asBundle() ?: Bundle()
}
