/*
 * Growable bit sequence packed into int words: bit i lives in word i/32 at bit position i%32, and
 * size counts the bits in use. Bits are only ever added at the end, either singly or as the low
 * bits of an int taken most significant first, and storage grows through ensureCapacity. equals
 * and hashCode cover size and the whole word array, so the array lengths must match as well as the
 * bits.
 */
package bitarray;

import java.util.Arrays;

public final class BitVector implements Cloneable {
  public int[] words;
  public int size;

  public BitVector() {
    this.size = 0;
    this.words = new int[1];
  }

  /** @param bit bit to set */
  public final void appendBit(boolean bit) {
    ensureCapacity(this.size + 1);
    if (bit) {
      // Example: with size 37 the bit goes to word 1 at position 5.
      this.words[this.size / 32] |= (1 << (this.size & 0x1F));
    }
    this.size++;
  }

  /**
   * Appends the least-significant bits, from most significant to least significant.
   *
   * @param value {@code int} containing bits to append
   * @param numBits bits from value to append
   */
  public final void appendBits(int value, int numBits) {
    if (numBits < 0 || numBits > 32) {
      throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }
    ensureCapacity(this.size + numBits);
    for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
      // Example: appendBits(5, 3) appends 1, 0, 1.
      boolean temp = (value >> (numBitsLeft - 1) & 0x01) == 1;
      boolean bit = temp;
      appendBit(bit);
    }
  }

  @Override
  public final Object clone() {
    return new BitVector((int[]) this.words.clone(), this.size);
  }

  public final void ensureCapacity(int size) {
    if (size > (this.words.length << 5)) {
      // Grows only to the exact need, rounded up to whole words: 33 bits gives 2 words.
      int[] newBits = new int[(size + 31) / 32];
      System.arraycopy(this.words, 0, newBits, 0, this.words.length);
      this.words = newBits;
    }
  }

  /**
   * @param i bit to get
   * @return true iff bit i is set
   */
  public final boolean getBit(int i) {
    return (this.words[i / 32] & (1 << (i & 0x1F))) != 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof BitVector)) {
      return false;
    }
    BitVector other = (BitVector) o;
    return this.size == other.size && Arrays.equals(this.words, other.words);
  }

  @Override
  public final int hashCode() {
    return 31 * this.size + Arrays.hashCode(this.words);
  }

  @Override
  public final String toString() {
    StringBuilder result = new StringBuilder(this.size + (this.size / 8) + 1);
    for (int i = 0; i < this.size; i++) {
      // A space goes before bits 0, 8, 16 and so on, so any non-empty output starts with a space.
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(getBit(i) ? 'X' : '.');
    }
    return result.toString();
  }

  public BitVector(int[] words, int size) {
    this.words = words;
    this.size = size;
  }
}
