/*
 * Defines a typed launch contract: createIntent builds the Intent from input I, parseResult turns
 * the returned code and Intent into O, and getSynchronousResult can answer without launching.
 */
package activity.contract

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    class SynchronousResult<T : Any?> public constructor(@JvmField public val value: T) {
    }

    public abstract fun createIntent(context: Context, input: I): Intent

    public open fun getSynchronousResult(
        context: Context,
        input: I
    ): ActivityResultContract.SynchronousResult<O>? {
        // By default no result is known in advance, so every input needs a launch.
        return null
    }

    public abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
