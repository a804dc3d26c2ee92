/*
 * Subclasses a from kotlin.coroutines.intrinsics without adding any members.
 */
package unnamed

class CoroutineIntrinsicsHolder : kotlin.coroutines.intrinsics.a()
