/*
 * A GroupCursor that also implements ExtendedMarker and passes both arguments straight to
 * GroupCursor.
 */
package unnamed

class WrappedGroupCursor(wrapped: WritableIntList, afterGroupIndex: Int) :
    GroupCursor(wrapped, afterGroupIndex), ExtendedMarker
