/*
 * ValueType subclass built on one fixed string; its empty companion can host extension members.
 */
package unnamed

class TypeInUseAttributeError : ValueType("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR") {
    companion object
}
