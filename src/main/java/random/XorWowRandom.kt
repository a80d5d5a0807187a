package random

import java.io.Serializable
import java.security.SecureRandom

class XorWowRandom : kotlin.random.Random(), Serializable {
    private var x: Int = 0
    private var y: Int = 0
    private var z: Int = 0
    private var w: Int = 0
    private var v: Int = 0
    private var addend: Int = 0

    init {
        // The shift-register words must not all be zero
        val seeder = SecureRandom()
        do {
            x = seeder.nextInt()
            y = seeder.nextInt()
            z = seeder.nextInt()
            w = seeder.nextInt()
            v = seeder.nextInt()
        } while ((x or y or z or w or v) == 0)
        addend = seeder.nextInt()
    }

    /**
     * Keeps the top bitCount bits. When bitCount is 0 the mask is 0, so the result is 0.
     */
    override fun nextBits(bitCount: Int): Int =
        (-bitCount shr 31) and (nextInt() ushr (32 - bitCount))

    override fun nextInt(): Int {
        // Shift the state words and mix the oldest and newest into the new last word
        var t = x
        t = t xor (t ushr 2)
        x = y
        y = z
        z = w
        val v0 = v
        w = v0
        t = t xor (t shl 1) xor v0 xor (v0 shl 4)
        v = t
        // addend grows by 362437 per call, wrapping on overflow, and offsets the shift-register
        // output.
        addend += 362437
        return t + addend
    }
}
