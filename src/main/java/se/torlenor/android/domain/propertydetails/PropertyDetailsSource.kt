/*
 * Lists the ways a user can reach a property details view, as a Parcelable enum that can be
 * carried in Bundles or Intents.
 */
package se.torlenor.android.domain.propertydetails

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import se.torlenor.android.core.network.jsonadapters.FallbackEnum

/**
 * UNKNOWN is placed first and is the constant named in the FallbackEnum annotation, so renaming it
 * also requires changing the annotation.
 */
@FallbackEnum(name = "UNKNOWN")
@Parcelize
enum class PropertyDetailsSource : Parcelable {
  UNKNOWN,
  ORGANIC,
  BROKER_TIP,
  TOP_LISTING,
  RECOMMENDATION,
  LINK,
  SIMILAR_PROPERTY,
  BROKER_PROFILE_FOR_SALE,
  BROKER_PROFILE_UPCOMING,
  SIMILAR_PRO_PROJECT,
  PROJECT_FEATURED_UNITS,
  PUSH_NOTIFICATION,
  NOTIFICATION_ITEM,
  SOLD_LIST,
  SIMILAR_SOLD,
  DEACTIVATED_LISTING,
  SAVED_LISTING,
  BROKER_PROFILE_SOLD,
  ;
}
