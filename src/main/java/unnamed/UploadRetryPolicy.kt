/*
 * A single-method interface that a lambda can implement. It returns the delay in milliseconds
 * before the next upload, based on the feature, the attempt count and the optional last status
 * code and throwable.
 */
package unnamed

fun interface UploadRetryPolicy {

  fun getMsDelayUntilNextUpload(
    featureName: String,
    uploadAttempts: Int,
    lastStatusCode: Int?,
    throwable: Throwable?
  ): Long
}
