package unnamed

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput

/**
 * Wrapper class around a map instance, which allows it to be (de)serialized.
 *
 * @see [writeExternal]
 * @see [readExternal]
 * @see [Externalizable]
 */
class SerializableMap(
    map: Map<*, *>,
) : Externalizable {
    var map: Map<*, *> = map
        private set

    override fun writeExternal(output: ObjectOutput) {
        // Flags byte, currently always 0.
        output.writeByte(0)
        output.writeInt(map.size)

        // Each entry is written as key then value, and readExternal reads the pairs back in that
        // order.
        for ((k, v) in map) {
            output.writeObject(k)
            output.writeObject(v)
        }
    }

    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte()
        // On an unknown flags value or a negative size, the method returns and leaves map
        // unchanged.
        if (flags != 0.toByte()) {
            failure("Unsupported flags value: ", flags)
            return
        }

        val size = input.readInt()
        if (size < 0) {
            illegalArgument("Illegal size value: ", size)
            return
        }
        // If the stream holds a key twice, the later value wins, so the map can end up smaller
        // than size.
        val result = buildMap<Any?, Any?>(size) {
            repeat(size) {
                put(input.readObject(), input.readObject())
            }
        }
        map = result
    }

    companion object
}
