package unnamed

import unnamed.ProtoMessages.FieldHolder
import unnamed.ProtoMessages.FieldKey

/**
 * Null-returning accessors for message fields: an unset field reads as null, and a list read at an
 * index equal to or past the field count returns null.
 */
fun <M : FieldHolder<M>, T> FieldHolder<M>.getFieldValue(field: FieldKey<M, T>): T? =
    if (hasField(field)) getField(field) else null

fun <M : FieldHolder<M>, T> FieldHolder<M>.getListItem(field: FieldKey<M, List<T>>, index: Int): T? =
    if (index < getFieldCount(field)) this.getField(field, index) else null
