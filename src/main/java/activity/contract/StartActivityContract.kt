package activity.contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * An [ActivityResultContract] that takes an [Intent] as the input
 * and returns an [ActivityResult] as the output.
 */
class StartActivityContract : ActivityResultContract<Intent, ActivityResult>() {
    /**
     * The caller's intent is launched as given.
     */
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    /**
     * Result code and data pass through unparsed, including a null intent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
