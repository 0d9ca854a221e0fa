@file:OptIn(InternalCoroutinesApi::class)

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Resumes [completion] with [e] as a failure and then rethrows [e].
 */
fun failAndRethrow(completion: Continuation<*>, e: Throwable): Nothing {
    // The completion is resumed before the throw, so the caller sees the failure both through the
    // continuation and as an exception.
    completion.resumeWith(Result.failure(e))
    throw e
}

/**
 * Resumes the intercepted [continuation] with [Unit]; a failure while doing so is
 * reported to [fatalCompletion] and rethrown.
 */
fun startContinuationCancellable(continuation: Continuation<Unit>, fatalCompletion: Continuation<*>) {
    try {
        // The continuation is intercepted before being resumed with Unit.
        continuation.intercepted().resumeCancellableWith(Result.success(Unit), null)
    } catch (e: Throwable) {
        failAndRethrow(fatalCompletion, e)
    }
}

/**
 * Creates a coroutine from [block] with [receiver] and starts it; a failure while doing so is
 * reported to [completion] and rethrown.
 */
fun startBlockCancellable(
        block: suspend Any?.() -> Any?,
        receiver: Any?,
        completion: Continuation<*>,
        onCancellation: ((Throwable) -> Unit)?,
        flags: Int) {
    // onCancellation and flags are not used; the coroutine is started without a cancellation handler.
    try {
        // The coroutine built from block is intercepted and resumed with Unit, with null
        // for the last argument.
        @Suppress("UNCHECKED_CAST")
        block.createCoroutineUnintercepted(receiver, completion as Continuation<Any?>).intercepted().resumeCancellableWith(Result.success(Unit), null)
    } catch (e: Throwable) {
        failAndRethrow(completion, e)
    }
}
