/*
 * Reports whether an item is expanded and whether it may collapse.
 */
package unnamed

internal interface ExpandableState {

  val isExpanded: Boolean
  val isCollapsible: Boolean
}
