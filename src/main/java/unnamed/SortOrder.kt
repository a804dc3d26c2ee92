/*
 * Defines four sort modes that carry no fields or behaviour beyond their names.
 */
package unnamed

public enum class SortOrder {
  UNORDERED,

  ALL,

  ORDERED,

  SEQUENCE
}
