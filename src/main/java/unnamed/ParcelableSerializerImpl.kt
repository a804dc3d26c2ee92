package unnamed

import android.os.Parcelable
import androidx.savedstate.serialization.serializers.ParcelableSerializer

/**
 * Serializer for types implementing the [Parcelable] interface.
 */
object ParcelableSerializerImpl : ParcelableSerializer<Parcelable>()
