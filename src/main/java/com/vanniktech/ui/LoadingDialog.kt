package com.vanniktech.ui

/** The progress dialog shown while importing, exporting or loading an ad; LoadingDialog.show(activity) opens it. */
typealias LoadingDialog = app.ui2.ProgressDialog
