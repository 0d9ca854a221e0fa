/*
 * Requests one runtime permission as a contract. An already granted permission is answered at
 * once; otherwise the permission is sent in a request Intent and the returned grant results are
 * read back as a Boolean.
 */
package activity.contract

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED

import androidx.core.content.ContextCompat

import activity.contract.ActivityResultContract.SynchronousResult

class RequestPermission : ActivityResultContract<String, Boolean?>() {
    override fun createIntent(context: Context, input: String): Intent {
        // The single input is wrapped in a one-element array because the extra carries an array of
        // permission names.
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", arrayOf(input))
    }

    /**
     * Check if the permission is already granted, which allows the result to be delivered
     * synchronously.
     */
    public override fun getSynchronousResult(
        context: Context,
        input: String
    ): ActivityResultContract.SynchronousResult<Boolean?>? {
        // A granted permission yields true with no launch; null leaves the answer to the request
        // Intent.
        return if (ContextCompat.checkSelfPermission(context, input) == PERMISSION_GRANTED) {
            SynchronousResult(true)
        } else {
            null
        }
    }

    public override fun parseResult(resultCode: Int, intent: Intent?): Boolean? {
        // A cancelled launch or missing data counts as denied, so this returns false rather than
        // null even though the type allows null.
        if (intent == null || resultCode != RESULT_OK) {
            return false
        }
        val grantResults: IntArray? =
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        // Any granted entry is enough: results {denied, granted} give true, while a missing or
        // empty array gives false.
        return grantResults != null && grantResults.any { it == PERMISSION_GRANTED }
    }
}
