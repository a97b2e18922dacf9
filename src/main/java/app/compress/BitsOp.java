/*
 * A single fixed-width bit field in a chain of output steps, written as the low numBits of value
 * and printed as zero-padded binary.
 */
package app.compress;

import bitarray.BitVector;

public final class BitsOp extends Op {
	public final short value;
	public final short numBits;

	public BitsOp(Op prev, int value, int numBits) {
		super(prev);
		this.value = (short) value;
		this.numBits = (short) numBits;
	}

	@Override
	public void write(BitVector dst, byte[] data) {
		dst.appendBits(value, numBits);
	}

	@Override
	public String toString() {
		// The added top bit keeps leading zeros until substring drops it: value 5 with numBits 4
		// gives 10101, printed as <0101>.
		String str = Integer.toBinaryString((1 << numBits) | (value & ((1 << numBits) - 1)) | (1 << numBits));
		return "<" + str.substring(1) + ">";
	}
}
