/*
 * Declares a Fragment2 that exposes its data as an UploadAuthPage value.
 */
package unnamed

interface ListingFragment : Fragment2 {
    val fragmentData: UploadAuthPage
}
