package app.compress;

/**
 * Immutable search state: the op chain so far, current mode, pending literal count and total bit
 * cost.
 */
public final class PathNode {
	public static final PathNode EMPTY = new PathNode(Op.NOOP, 0, 0, 0);

	public final Op op;
	public final int mode;
	public final int bytes;
	public final int bits;

	public PathNode(Op op, int mode, int bytes, int bits) {
		this.op = op;
		this.mode = mode;
		this.bytes = bytes;
		this.bits = bits;
	}

	/**
	 * Append a literal to the path.
	 */
	public PathNode extend(int pos) {
		Op prev = op;
		int mode = this.mode;
		int bits = this.bits;
		// Literals are only encoded from mode 0, so modes 2 and 4 switch there first and pay the
		// switch bits.
		if (mode == 4 || mode == 2) {
			int enc = ModeTables.switchCodes[mode][0]; // switch to mode 0 first
			int n = enc >> 16;
			prev = new BitsOp(prev, enc & 0xffff, n);
			bits += n;
			mode = 0;
		}
		int numBytes = this.bytes;
		// Encode the length of a literal
		int n = numBytes == 0 || numBytes == 31 ? 18 : numBytes == 62 ? 9 : 8;
		PathNode next = new PathNode(prev, mode, ++numBytes, bits + n);
		// Close the run once it holds 2078 bytes
		return numBytes == 2078 ? next.wrapRun(pos + 1) : next;
	}

	/**
	 * Wrap any literal bytes (if any) in the current path.
	 */
	public PathNode wrapRun(int pos) {
		if (bytes == 0) {
			return this;
		}
		// pos is one past the last literal, so the run starts bytes positions back.
		Op prev = new ByteRunOp(op, pos - bytes, bytes);
		return new PathNode(prev, mode, 0, bits);
	}

	/**
	 * Can switch from current path to the mode specified on 'end' without
	 * exceeding the path bit count in 'end'.
	 */
	public boolean canReach(PathNode end) {
		int enc = ModeTables.switchCodes[mode][end.mode];
		int bits = this.bits + (enc >> 16); // cost of mode switch
		// Adds 10 bits when the end state would need a fresh literal header.
		if (end.bytes > 0 && (this.bytes == 0 || this.bytes > end.bytes)) {
			bits += 10;
		}
		return bits <= end.bits;
	}

	/**
	 * Append a control code to the path.
	 */
	public PathNode withCommand(int mode, int cmd) {
		int bits = this.bits;
		Op prev = op;
		if (mode != this.mode) {
			int enc = ModeTables.switchCodes[this.mode][mode]; // cost of mode switch
			int n = enc >> 16;
			prev = new BitsOp(prev, enc & 0xffff, n);
			bits += n;
		}
		// Cost of the op code
		int n = mode == 2 ? 4 : 5;
		prev = new BitsOp(prev, cmd, n);
		bits += n;
		// A command ends any literal run, so the byte count resets to 0.
		return new PathNode(prev, mode, 0, bits);
	}

	/**
	 * Append a distance to the path.
	 */
	public PathNode withDistance(int enc, int dist) {
		int n = mode == 2 ? 4 : 5;
		// Cost of the op code
		int cmd = ModeTables.shiftCodes[mode][enc];
		Op prev = new BitsOp(op, cmd, n);
		// 5 bits for distance
		prev = new BitsOp(prev, dist, 5);
		// Stays in the current mode; no switch cost is added.
		return new PathNode(prev, mode, 0, bits + n + 5);
	}

	@Override
	public String toString() {
		return String.format("%s bits=%d bytes=%d", ModeTables.names[mode], bits, bytes);
	}
}
