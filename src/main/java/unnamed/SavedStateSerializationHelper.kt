/*
 * Encodes a value when its serializer descriptor is one of the known Android platform types, such
 * as CharSequence, Parcelable, Serializable or IBinder, or arrays, lists and sparse arrays of
 * them. Each match sends the value to the dedicated serializer for that type. The Boolean result
 * reports whether the value was encoded here; false means nothing was written.
 */
package unnamed

import android.os.IBinder
import android.os.Parcelable
import android.util.SparseArray
import androidx.savedstate.serialization.*
import androidx.savedstate.serialization.serializers.*
import java.io.Serializable

internal fun <T> SavedStateEncoder.encodeValue(strategy: ValueSerializer<T>, value: T): Boolean {
    // Matching is by descriptor equality, so only these exact descriptor instances are handled; a
    // value whose runtime type disagrees with its descriptor throws ClassCastException at the
    // cast.
    when (strategy.descriptor) {
        polymorphicCharSequenceDescriptor ->
            CharSequenceSerializer.serialize(this, value as CharSequence)

        polymorphicParcelableDescriptor ->
            ParcelableSerializerImpl.serialize(this, value as Parcelable)

        polymorphicJavaSerializableDescriptor ->
            JavaSerializableSerializerImpl.serialize(this, value as Serializable)

        polymorphicIBinderDescriptor ->
            IBinderSerializer.serialize(this, value as IBinder)

        // Plain and polymorphic descriptors of the same shape share one serializer.
        charSequenceArrayDescriptor,
        polymorphicCharSequenceArrayDescriptor ->
            CharSequenceArraySerializer.serialize(this, value as Array<CharSequence>)

        charSequenceListDescriptor,
        polymorphicCharSequenceListDescriptor ->
            CharSequenceListSerializer.serialize(this, value as List<CharSequence>)

        parcelableArrayDescriptor,
        polymorphicParcelableArrayDescriptor ->
            ParcelableArraySerializer.serialize(this, value as Array<Parcelable>)

        parcelableListDescriptor,
        polymorphicParcelableListDescriptor ->
            ParcelableListSerializer.serialize(this, value as List<Parcelable>)

        // Three descriptor variants, including the nullable polymorphic one, all go to the sparse
        // array serializer.
        sparseParcelableArrayDescriptor,
        polymorphicSparseParcelableArrayDescriptor,
        nullablePolymorphicSparseParcelableArrayDescriptor ->
            SparseParcelableArraySerializer.serialize(this, value as SparseArray<Parcelable>)

        else ->
            return false
    }
    // Reached only after one of the branches above has serialized the value.
    return true
}
