/*
 * Starts the app through its launcher intent under Robolectric with native graphics and a fixed
 * screen size. It prints every visible text and draws the window into a PNG. launchMainActivity is
 * shared with the other tests that begin at the main screen. main runs the launch test outside a
 * test runner through JUnitCore.
 */
package com.vanniktech.jalnerex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as the launcher does (the manifest's MAIN/LAUNCHER intent), prints the texts the
 * screen shows and writes target/screenshots/launch.png. Run: mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {
  @Test fun launch() {
    val activity = launchMainActivity()
    val root = activity.window.decorView
    println("Screen: ${activity.javaClass.name}")
    printTexts(root, "")
    // Width and height come from the layout pass under the configured qualifiers; createBitmap
    // throws if either is zero.
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    // The path is relative to the working directory, and mkdirs creates any missing folders.
    val file = File("target/screenshots/launch.png").apply { parentFile?.mkdirs() }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("Screenshot: ${file.absolutePath}")
  }

  private fun printTexts(view: View, indent: String) {
    // A view that is not VISIBLE is skipped together with its whole subtree, so texts of hidden
    // children never print.
    if (view.visibility != View.VISIBLE) return
    if (view is TextView && view.text.isNotBlank()) println("$indent${view.javaClass.simpleName}: ${view.text}")
    if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it), "$indent  ") }
  }

  companion object {
    @JvmStatic fun main(args: Array<String>) {
      val result = JUnitCore.runClasses(LaunchApp::class.java)
      result.failures.forEach { println(it.trace) }
      println("${result.runCount - result.failureCount} passed, ${result.failureCount} failed")
    }
  }
}

/** Resolves the launcher activity from the manifest and starts it with the launcher's intent. */
fun launchMainActivity(): Activity {
  val context = RuntimeEnvironment.getApplication()
  val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
  // single() fails unless exactly one activity in this package answers the launcher intent.
  val info = context.packageManager.queryIntentActivities(intent, 0).single().activityInfo
  intent.setClassName(info.packageName, info.name)
  @Suppress("UNCHECKED_CAST")
  val activityClass = Class.forName(info.name) as Class<Activity>
  val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
  shadowOf(Looper.getMainLooper()).idle()
  return activity
}
