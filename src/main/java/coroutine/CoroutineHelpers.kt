package coroutine

import callbacks.CancelHandler
import callbacks.ColorChangedCallback
import com.google.android.play.core.assetpacks.d_2
import kotlin.coroutines.Continuation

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
        // The continuation is passed through d_2.x before being resumed with Unit.
        d_2.G(d_2.x(continuation), Result.success(Unit), null)
    } catch (e: Throwable) {
        failAndRethrow(fatalCompletion, e)
    }
}

/**
 * Creates a coroutine from [block] with [receiver] and starts it; a failure while doing so is
 * reported to [completion] and rethrown.
 */
fun startBlockCancellable(
        block: ColorChangedCallback,
        receiver: Any?,
        completion: Continuation<*>,
        onCancellation: CancelHandler?,
        flags: Int) {
    // onCancellation and flags are not used; the coroutine is started without a cancellation handler.
    try {
        // The coroutine built by d_2.n is passed through d_2.x and resumed with Unit, with null
        // for the last argument.
        d_2.G(d_2.x(d_2.n(block, receiver, completion)), Result.success(Unit), null)
    } catch (e: Throwable) {
        failAndRethrow(completion, e)
    }
}
