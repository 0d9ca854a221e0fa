/*
 * Builds Crashlytics process entries, either one from explicit values or one for each running
 * process of this app. collectProcesses asks ActivityManager for the running processes and keeps
 * those whose uid equals the application's uid. For each one it passes name, pid, importance and
 * whether the name equals the application's process name.
 */
package crashlytics.process

import android.app.ActivityManager
import android.content.Context
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.t_2

object ProcessInfoCollector {

    /**
     * The defaults give pid 0, importance 0 and false, so only the name is required.
     */
    fun buildProcess(processName: String, pid: Int = 0, importance: Int = 0, isDefault: Boolean = false): CrashlyticsReport.e_2.d_2.a_2.c_2 {
        val processDetailsBuilder = t_2.b_2()
        processDetailsBuilder.e(processName)
        processDetailsBuilder.b = pid
        processDetailsBuilder.c = importance
        processDetailsBuilder.d = isDefault
        val processDetails = processDetailsBuilder.a()
        return processDetails
    }

    fun collectProcesses(context: Context): List<CrashlyticsReport.e_2.d_2.a_2.c_2>
    {
        val applicationInfo = context.applicationInfo
        val myUid = applicationInfo.uid
        val myProcessName = applicationInfo.processName

        val currentProcess = ArrayList<CrashlyticsReport.e_2.d_2.a_2.c_2>()
        // A missing ActivityManager or a null process list yields an empty result rather than an
        // error; null list elements are dropped.
        val processes = ((context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses ?: listOf()).filterNotNull().filter { it.uid == myUid }
        for (i in processes) {
            val processDetailsBuilder = t_2.b_2()
            processDetailsBuilder.e(i.processName)
            processDetailsBuilder.d(i.pid)
            processDetailsBuilder.c(i.importance)
            processDetailsBuilder.b(i.processName == myProcessName)
            val processDetails = processDetailsBuilder.a()
            currentProcess.add(processDetails)
        }
        return currentProcess
    }
}
