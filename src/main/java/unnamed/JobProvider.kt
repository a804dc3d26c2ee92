/*
 * Exposes a single job property typed JobHandle<ImageSource2>.
 */
package unnamed

interface JobProvider {
    val job: JobHandle<ImageSource2>
}
