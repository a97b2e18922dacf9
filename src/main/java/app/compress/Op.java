package app.compress;

import bitarray.BitVector;

/**
 * Base of a singly linked chain of encoding steps; each op points back to the one emitted before
 * it.
 */
public abstract class Op {
	/**
	 * Shared empty start of every chain: a zero-bit step with no predecessor.
	 */
	public static final BitsOp NOOP = new BitsOp(null, 0, 0);

	public final Op prev;

	public Op(Op prev) {
		this.prev = prev;
	}

	/**
	 * Emit output bits for this step.
	 */
	public abstract void write(BitVector dst, byte[] data);
}
