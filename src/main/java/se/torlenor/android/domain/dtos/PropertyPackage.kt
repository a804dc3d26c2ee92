/*
 * Enumerates four package levels: BASIC, PLUS, PREMIUM and UNKNOWN.
 */
package se.torlenor.android.domain.dtos

enum class PropertyPackage {
  BASIC,
  PLUS,
  PREMIUM,
  UNKNOWN
}
