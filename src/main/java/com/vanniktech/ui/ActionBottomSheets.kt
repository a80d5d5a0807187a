package com.vanniktech.ui

import android.os.Bundle
import app.ui2.ActionHandler
import app.ui2.BaseActivity
import app.ui2.BottomSheetLayout

object ActionBottomSheets {
  fun showVertical(activity: BaseActivity, title: String, actions: List<Action>, actionHandler: ActionHandler?) {
    show(activity, title, actions, actionHandler, BottomSheetLayout.VERTICAL)
  }

  /**
   * Actions travel in the arguments bundle and survive recreation. The handler is set only on this
   * instance.
   */
  fun show(activity: BaseActivity, title: String, actions: List<Action>, actionHandler: ActionHandler?, layout: BottomSheetLayout) {
    val fragment = ActionBottomSheetFragment()

    val actionData = ActionBottomSheet(title, layout, actions)

    // Capacity of one, for the single "arg-data" entry that the fragment reads back.
    val actionBundle = Bundle(1)
    actionBundle.putParcelable("arg-data", actionData)

    fragment.arguments = actionBundle
    fragment.actionListener = actionHandler

    fragment.show(activity.supportFragmentManager, "BottomSheetActions")
  }
}
