/*
 * Emits a run of literal bytes copied from the input array, each preceded by 5-bit 11111 markers
 * with length fields, and prints the run as an inclusive index range.
 */
package app.compress;

import bitarray.BitVector;

public final class ByteRunOp extends Op {
	public final short offset;
	public final short length;

	public ByteRunOp(Op prev, int offset, int length) {
		super(prev);
		this.offset = (short) offset;
		this.length = (short) length;
	}

	@Override
	public void write(BitVector dst, byte[] data) {
		for (int idx = 0; idx < length; idx++) {
			// Encode the length of a literal
			if (idx == 0 || idx == 31 && length <= 62) {
				dst.appendBits(0b11111, 5);
				if (length > 62) {
					dst.appendBits(length - 31, 16);
				} else if (idx == 0) {
					dst.appendBits(Math.min(length, 31), 5);
				} else {
					dst.appendBits(length - 31, 5);
				}
			}
			dst.appendBits(data[offset + idx], 8);
		}
	}

	@Override
	public String toString() {
		return "<" + offset + "::" + (offset + length - 1) + ">";
	}
}
