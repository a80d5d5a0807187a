package app.ui.reference

/** Bound function reference that forwards its argument to the receiver function and returns [Unit]. */
class CallbackAdapterThree(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Whatever the forwarded call returns is discarded, so callers always receive Unit.
     */
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (boundReceiver as (Any?) -> Any?)(p1)
        return Unit
    }
}
