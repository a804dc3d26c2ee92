/*
 * Contract exposing a read-only selection flag and a reassignable Variant.
 */
package unnamed

interface VariantHolder {
    val isSelected: Boolean
    var variant: Variant
}
