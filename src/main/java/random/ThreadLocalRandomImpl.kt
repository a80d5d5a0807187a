/*
 * Returns the Random from its ThreadLocalRandomHolder on every access.
 */
package random

import java.util.Random

class ThreadLocalRandomImpl : ThreadLocalRandomBase() {
    private val random = ThreadLocalRandomHolder()

    override val current: Random
        get() = random.get()
}
