package cd

import android.content.Context
import java.io.File
import timber.log.Timber

/**
 * Appends every log line to logs/log.txt in the app's files folder.
 */
class FileLoggingTree(context: Context) : Timber.Tree() {
  private val file = File(context.filesDir, "logs/log.txt")

  @Synchronized override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    file.parentFile?.mkdirs()
    file.appendText("$priority ${tag.orEmpty()}: $message\n")
  }
}
