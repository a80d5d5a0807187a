/*
 * Describes this app's processes using the activity manager and finds the entry for the running
 * process. When the running process is not listed, a fallback entry is built from its name and
 * pid.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import report.ProcessInfo
import report.ProcessRecord

internal object AppProcesses {
    fun createProcessInfo(
        name: String,
        pid: Int = 0,
        importance: Int = 0,
    ): ProcessInfo {
        return ProcessInfo.Builder().apply {
            this.name = name
            this.pid = pid
            // Entries built here are never marked as the app's own process.
            this.isSameApp = false
            this.importance = importance
        }.build()
    }

    fun getAppProcesses(context: Context): List<ProcessInfo> {
        val uid = context.applicationInfo.uid
        val packageProcessName = context.applicationInfo.processName
        // A failed cast gives null, and the result is then an empty list.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        // Only processes with this app's uid are kept.
        return manager?.runningAppProcesses.orEmpty()
            .filter { it.uid == uid }
            .map { ri ->
                ProcessInfo.Builder().apply {
                    name = ri.processName
                    pid = ri.pid
                    importance = ri.importance
                    // Here name is the builder's value set above, so only the process named like
                    // the package's process is marked true.
                    isSameApp = name == packageProcessName
                }.build()
            }
    }

    fun getCurrentProcess(context: Context): ProcessRecord {
        // Falls back to a record built from the current process name when the process is not listed.
        return getCurrentProcessInternal(context)
            ?: createProcessInfo(name = currentProcessName ?: "", pid = Process.myPid())
    }

    private fun getCurrentProcessInternal(context: Context): ProcessRecord? {
        val myPid = Process.myPid()

        // Matches on pid alone.
        return getAppProcesses(context).firstOrNull { it.pid == myPid }
    }

    private val currentProcessName: String?
        get() = when {
            // Below API 28 no name is available, and the fallback record uses an empty name.
            Build.VERSION.SDK_INT >= 33 -> Process.myProcessName()
            Build.VERSION.SDK_INT >= 28 -> Application.getProcessName()
            else -> null
        }
}
