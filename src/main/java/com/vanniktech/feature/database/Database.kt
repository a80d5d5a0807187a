package com.vanniktech.feature.database

import android.os.Handler
import android.os.Looper
import com.squareup.sqldelight.Query
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables

fun interface DatabaseDisposable {
  fun dispose()
}

operator fun CompositeDisposable.plusAssign(databaseDisposable: DatabaseDisposable) {
  add(Disposables.fromAction(databaseDisposable::dispose))
}

/**
 * Emits the result at once and again after every change of the tables it reads, always on the main thread.
 */
fun <T : Any> Query<T>.observeList(callback: (List<T>) -> Unit): DatabaseDisposable = observe { callback(executeAsList()) }

/**
 * Like [observeList] for one row; no row (e.g. after a delete) emits nothing.
 */
fun <T : Any> Query<T>.observeSingle(callback: (T) -> Unit): DatabaseDisposable = observe { executeAsOneOrNull()?.let(callback) }

private fun Query<*>.observe(emit: () -> Unit): DatabaseDisposable {
  val handler = Handler(Looper.getMainLooper())
  var disposed = false
  val onMain = Runnable { if (!disposed) emit() }
  val listener = object : Query.Listener {
    override fun queryResultsChanged() {
      if (Looper.myLooper() == Looper.getMainLooper()) onMain.run() else handler.post(onMain)
    }
  }
  addListener(listener)
  listener.queryResultsChanged()
  return DatabaseDisposable {
    disposed = true
    removeListener(listener)
  }
}
