// Stand-in for the crash reporting tree (a crash reporting service can't be had here): warnings and
// errors whose throwable every filter accepts go to Android's log instead of a crash report.
package dd

import android.util.Log
import app.core.ThrowableFilter
import timber.log.Timber

class CrashReportingTree(private val filters: List<ThrowableFilter>) : Timber.Tree() {
  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    if (priority >= Log.WARN && (t == null || filters.all { it.accept(t) })) {
      Log.println(priority, tag ?: "CrashReport", message)
    }
  }
}
