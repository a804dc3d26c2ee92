/*
 * Reads a set of query texts from raw resources once, when the singleton is built, and exposes
 * each one as a read-only string property. The private fields hold the text that queryToString
 * returns, and each public getter hands back the cached string without touching resources again.
 * All the resource I/O therefore happens during construction. A missing resource makes Resources
 * throw there, so the object is never created, and the error does not appear later at the first
 * read.
 */
package se.torlenor.android.common.utils

import android.content.res.Resources

import androidx.annotation.RawRes

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.R

@Singleton
class GraphQlHelper @Inject constructor(
    resources: Resources
) {

    /**
     * Field initializers run in declaration order inside the constructor. All 28 files are read on
     * whichever thread first asks the injector for this class.
     */
    private val autocompleteLocationsQuery: String = queryToString(resources, R.raw.get_autocomplete_locations)
    private val countSearchQuery: String = queryToString(resources, R.raw.get_count_search)
    private val propertiesMetaDataQuery: String = queryToString(resources, R.raw.get_properties_meta_data)
    private val propertiesQuery: String = queryToString(resources, R.raw.get_properties)
    private val upcomingPropertiesMetaDataQuery: String = queryToString(resources, R.raw.get_upcoming_properties_meta_data)
    private val soldPropertiesMetaDataQuery: String = queryToString(resources, R.raw.get_sold_properties_meta_data)
    private val soldPropertiesQuery: String = queryToString(resources, R.raw.get_sold_properties)
    private val propertiesOnMapQuery: String = queryToString(resources, R.raw.get_properties_on_map)
    private val upcomingPropertiesOnMapQuery: String = queryToString(resources, R.raw.get_upcoming_properties_on_map)
    private val savedPropertiesQuery: String = queryToString(resources, R.raw.get_saved_properties)
    private val createSavedPropertyQuery: String = queryToString(resources, R.raw.create_saved_property)
    private val deleteSavedPropertyQuery: String = queryToString(resources, R.raw.delete_saved_property)
    private val surveysQuery: String = queryToString(resources, R.raw.get_surveys)
    private val surveyQuery: String = queryToString(resources, R.raw.get_survey)
    private val notificationsQuery: String = queryToString(resources, R.raw.get_notifications)
    private val notificationQuery: String = queryToString(resources, R.raw.get_notification)
    private val markReadNotificationQuery: String = queryToString(resources, R.raw.mark_read_notification)
    private val markSeenNotificationsQuery: String = queryToString(resources, R.raw.mark_seen_notifications)
    private val deleteSeenNotificationsQuery: String = queryToString(resources, R.raw.delete_seen_notifications)
    private val createPushDeviceQuery: String = queryToString(resources, R.raw.create_push_device)
    private val deletePushDeviceQuery: String = queryToString(resources, R.raw.delete_push_device)
    private val galleryImagesQuery: String = queryToString(resources, R.raw.get_gallery_images)
    private val trackerSettingsQuery: String = queryToString(resources, R.raw.get_tracker_settings)
    private val versionQuery: String = queryToString(resources, R.raw.get_version)
    private val mortgageInformationQuery: String = queryToString(resources, R.raw.get_mortgage_information)
    private val enabledFeaturesQuery: String = queryToString(resources, R.raw.get_enabled_features)
    private val ratingPromptSettingsQuery: String = queryToString(resources, R.raw.get_rating_prompt_settings)
    private val sellersPageQuery: String = queryToString(resources, R.raw.get_sellers_page)

    /**
     * Kotlin turns each property name into a Java getter by adding another get prefix. Java
     * callers therefore see getGetAutocompleteLocations(), getCreateSavedProperty() and so on.
     */
    val getAutocompleteLocations: String
        get() = autocompleteLocationsQuery

    val getCountSearch: String
        get() = countSearchQuery

    val getPropertiesMetaData: String
        get() = propertiesMetaDataQuery

    val getProperties: String
        get() = propertiesQuery

    val getUpcomingPropertiesMetadata: String
        get() = upcomingPropertiesMetaDataQuery

    val getSoldPropertiesMetaData: String
        get() = soldPropertiesMetaDataQuery

    val getSoldProperties: String
        get() = soldPropertiesQuery

    val getPropertiesOnMap: String
        get() = propertiesOnMapQuery

    val getUpcomingPropertiesOnMap: String
        get() = upcomingPropertiesOnMapQuery

    val getSavedProperties: String
        get() = savedPropertiesQuery

    val createSavedProperty: String
        get() = createSavedPropertyQuery

    val deleteSavedProperty: String
        get() = deleteSavedPropertyQuery

    val getSurveys: String
        get() = surveysQuery

    val getSurvey: String
        get() = surveyQuery

    val getNotifications: String
        get() = notificationsQuery

    val getNotification: String
        get() = notificationQuery

    val markReadNotification: String
        get() = markReadNotificationQuery

    val markSeenNotifications: String
        get() = markSeenNotificationsQuery

    val deleteSeenNotifications: String
        get() = deleteSeenNotificationsQuery

    val createPushDevice: String
        get() = createPushDeviceQuery

    val deletePushDevice: String
        get() = deletePushDeviceQuery

    val getGalleryImages: String
        get() = galleryImagesQuery

    val getTrackerSettings: String
        get() = trackerSettingsQuery

    val getVersion: String
        get() = versionQuery

    val getMortgageInformation: String
        get() = mortgageInformationQuery

    val getEnabledFeatures: String
        get() = enabledFeaturesQuery

    val getRatingPromptSettings: String
        get() = ratingPromptSettingsQuery

    val getSellersPage: String
        get() = sellersPageQuery

    companion object {

        @JvmStatic fun queryToString(resources: Resources, @RawRes id: Int): String {
            resources.openRawResource(id).bufferedReader().use {
                // Because use is inline, this return leaves queryToString directly, and use still
                // closes the reader and the underlying stream. It also closes them if readText
                // throws.
                return it.readText()
            }
        }
    }
}
