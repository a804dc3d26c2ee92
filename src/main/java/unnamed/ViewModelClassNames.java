/*
 * Holds a fully qualified view model class name in a mutable static field.
 */
package unnamed;

public final class ViewModelClassNames {
    public static String editNameViewModelClassName = "se.torlenor.android.collections.details.editname.EditListingCollectionNameViewModel";
}
