/*
 * Defines a random source built on two primitives, nextBits and nextInt, and derives a bounded
 * nextInt from them. Serialized forwards every call to one shared impl, chosen when the companion
 * loads by the platform SDK version.
 */
package random

import java.io.Serializable
import platform.PlatformInfo
import platformrandom.PlatformRandom

public abstract class RandomBase {

    public abstract fun nextBits(bitCount: Int): Int

    public abstract fun nextInt(): Int

    public open fun nextInt(until: Int): Int = nextIntUntil(until)

    public open fun nextIntUntil(until: Int): Int {
        var rnd: Int
        val n: Int = until
        // Zero and negative bounds are rejected.
        if (n <= 0) throw IllegalArgumentException("Random range is empty: [0, $until).")

        if (n > 0 || n == Int.MIN_VALUE) {
            if ((n and -n) == n) {  // i.e., n is a power of 2
                // For a power of two, the top bits suffice: n = 8 has 28 leading zeros, so 3 bits
                // give 0..7.
                rnd = nextBits(31 - n.countLeadingZeroBits())
            } else {
                // Rejection loop: the sum overflows negative when bits lands in the last partial
                // block of n, and that draw is retried to avoid bias.
                do {
                    val bits = nextInt() ushr 1
                    rnd = bits % n
                } while (bits - rnd + (n - 1) < 0)
            }
        } else {
            while (true) {
                rnd = nextInt()
                if (rnd in 0 until until) break
            }
        }
        return rnd
    }

    /**
     * Holds no state of its own.
     */
    class Serialized : RandomBase(), Serializable {
        override fun nextBits(bitCount: Int) = impl.nextBits(bitCount)

        override fun nextInt() = impl.nextInt()

        override fun nextInt(until: Int) = impl.nextInt(until)

        override fun nextIntUntil(until: Int) = impl.nextIntUntil(until)
    }

    companion object {
        val serialized: Serialized = Serialized()

        // Platform versions below 34 use the ThreadLocal-backed generator
        internal val impl: ThreadLocalRandomBase = PlatformInfo.SdkVersion.value.let { sdkVersion ->
            if (sdkVersion != null && sdkVersion < 34) {
                ThreadLocalRandomImpl()
            } else {
                // A null SDK version also lands here.
                PlatformRandom()
            }
        }
    }
}
