package billing

import reactive.ResultEmitter

/**
 * Forwards every error to the emitter's onError, as a plain function.
 */
internal class ContinuationErrorHandler(private val continuation: ResultEmitter<*>) :
        (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        continuation.onError(t)
    }

}
