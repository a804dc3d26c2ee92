/*
 * Kinds of listing page, made Parcelable through Parcelize so that a value can be passed in
 * Android Bundles or Intents.
 */
package se.torlenor.android.domain.propertydetails

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ListingPageType : Parcelable {
  ACTIVE_PROPERTY,
  DEACTIVATED,
  DEACTIVATED_BEFORE_OPEN_HOUSE,
  PROJECTUNIT,
  PROJECT,
  PROJECT_HBP,
  SOLD_PROPERTY,
  ;
}
