/*
 * Collects floats in a growing array and returns a copy trimmed to the number of values written.
 */
package unnamed

class FloatArrayBuilder(bufferWithData: FloatArray) : GrowableBuffer<FloatArray>() {
    private var buffer = bufferWithData;
    var size = bufferWithData.size;

    init {
        this.reallocate(10);
    }

    override fun reallocate(requiredCapacity: Int) {
        val array = this.buffer;
        if(array.size < requiredCapacity) {
            // The new length is the larger of the requested capacity and twice the old length. For
            // example, length 4 asked for 10 becomes 10, and length 8 asked for 10 becomes 16.
            this.buffer = array.copyOf(requiredCapacity.coerceAtLeast(array.size * 2));
        }
    }

    override fun getCapacity(): Int {
        return this.size;
    }

    fun append(c: Float) {
        this.reallocate();
        val array = this.buffer;
        val position = this.getCapacity();
        this.size = position + 1
        array[position] = c;
    }

    override fun getBuffer() : FloatArray {
        return this.buffer.copyOf(this.getCapacity());
    }
}
