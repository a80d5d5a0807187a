/*
 * Adapts an Rx emitter into a Throwable callback that forwards each error to onError.
 */
package billing

import io.reactivex.Emitter

internal class ContinuationErrorHandler(private val continuation: Emitter<*>) :
        (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        continuation.onError(t)
    }

}
