/*
 * Holds a filter as a FilterItem list or a FilterItem-to-strings map.
 */
package unnamed

sealed class FilterValue {
    class ListFilter(val value: List<FilterItem>) : FilterValue()
    class MapFilter(val map: Map<FilterItem, List<String>>) : FilterValue()
}
