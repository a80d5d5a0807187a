/*
 * Builds an ActionBottomSheetFragment and shows it. The title, layout and actions go into the
 * parcelled arguments, while the handler and background colour are set as plain properties.
 */
package com.vanniktech.ui

import android.os.Bundle
import app.ui2.ActionHandler
import androidx.fragment.app.FragmentActivity
import app.ui2.BottomSheetLayout

object ActionBottomSheets {
  /**
   * Vertical list with the theme's background colour.
   */
  fun showVertical(activity: FragmentActivity, title: String, actions: List<Action>, actionHandler: ActionHandler?) {
    show(activity, title, actions, actionHandler, BottomSheetLayout.VERTICAL)
  }

  fun show(activity: FragmentActivity, title: String, actions: List<Action>, actionHandler: ActionHandler?, layout: BottomSheetLayout, backgroundColor: Int? = null) {
    val fragment = ActionBottomSheetFragment()

    val actionData = ActionBottomSheet(title, layout, actions)

    val actionBundle = Bundle(1)
    // The key must match the "arg-data" key that ActionBottomSheetFragment reads.
    actionBundle.putParcelable("arg-data", actionData)

    fragment.arguments = actionBundle
    fragment.actionListener = actionHandler
    fragment.backgroundColor = backgroundColor

    fragment.show(activity.supportFragmentManager, "BottomSheetActions")
  }
}
