package app.state;

import androidx.recyclerview.widget.q_2;

/**
 * Ring buffer whose positions are mapped into the array by masking with the array length minus one.
 */
public final class RingBuffer extends q_2 {
    public Object[] buffer;
    public final int capacity;

    public long head;
    public long tail;

    public int count;

    public RingBuffer(int capacity, int sizeHint, int mode) {

        this.capacity = capacity;
    }

    /**
     * The smaller of the two positions, so the start of the live range whichever one has advanced.
     */
    public final long available() {

        return Math.min(tail, head);
    }

    /**
     * Allocates the new array, stores it as the buffer and copies the first size live elements
     * into it.
     */
    public final Object[] resize(int size, int newCapacity, Object[] currentBuffer) {

        // A non-positive length means the doubled size wrapped past the int range.
        if (newCapacity <= 0) {
            throw new IllegalStateException("Buffer size overflow");
        }

        Object[] buffer = new Object[newCapacity];
        this.buffer = buffer;

        // A first allocation has nothing to copy.
        if (currentBuffer == null) {
            return buffer;
        }

        // copy the live elements, keeping their positions relative to the new array length
        long start = available();

        // Masking only maps correctly when both lengths are powers of two; with length 8, position
        // 10 maps to slot 2.
        for (int i = 0; i < size; ++i) {

            int index = (int) (start + i);
            buffer[index & newCapacity - 1] = currentBuffer[index & currentBuffer.length - 1];
        }

        return buffer;
    }
}
