package unnamed

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput

/**
 * A serializable container for a value along with the serializer it uses
 */
internal class SerializableValue<T : Any>(
    var serializer: BinarySerializer<T>?, var value: T?
): Externalizable {
    companion object

    /**
     * The read order has to mirror writeExternal: first the serializer object, then the serialized
     * bytes.
     */
    override fun readExternal(`in`: ObjectInput?) {
        // deserialize the saved serializer, then use it deserialize the value itself.
        serializer = `in`!!.readObject() as BinarySerializer<T>
        value = serializer!!.deserialize(`in`.readObject() as ByteArray)
    }

    /**
     * Both serializer and value must be set before writing; otherwise the !! throws
     * NullPointerException.
     */
    override fun writeExternal(out: ObjectOutput?) {
        // use the saved serializer to serialize the value itself, then
        // save that serializer and its serialized value in the ObjectOutput.
        out!!.writeObject(serializer)
        out.writeObject(serializer!!.serialize(value!!))
    }
}
