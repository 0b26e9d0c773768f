/*
 * Pseudo-random int generator: five words of xorshift state shift along one place per call, and a
 * counter that grows by 362437 each step is added to the new word to form the output.
 */
package unnamed;

import java.io.Serializable;

public final class XorShiftRandom extends RandomBase implements Serializable {

    public int counter;
    public int state0;
    public int state1;
    public int state2;
    public int state3;
    public int state4;

    public XorShiftRandom() {
        super(0);
    }

    /** Returns the upper bitCount bits of the next value, or 0 when bitCount is 0. */
    @Override
    public final int nextBits(int bitCount) {
        // For bitCount 0, -0 >> 31 is 0 and masks everything off; for 1 to 32 the mask is -1, so
        // bitCount 8 shifts right by 24 and keeps the top 8 bits.
        return (nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public final int nextInt() {
        int i = this.state0;
        int i2 = i ^ (i >>> 2);
        this.state0 = this.state1;
        this.state1 = this.state2;
        this.state2 = this.state3;
        int i3 = this.state4;
        this.state3 = i3;
        int i4 = ((i2 ^ (i2 << 1)) ^ i3) ^ (i3 << 4);
        this.state4 = i4;
        // int addition wraps on overflow, so the counter cycles without error.
        int i5 = this.counter + 362437;
        this.counter = i5;
        return i4 + i5;
    }

}
