package app.dialog

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.jakewharton.rxbinding3.widget.editorActions
import io.reactivex.Observable

/** Sets the text and puts the cursor after it. */
internal fun EditText.setTextToEnd(text: String) {
  setText(text)
  setSelection(this.text.length)
}

/** The keyboard's done actions, which are consumed. */
internal fun EditText.imeDoneActions(): Observable<Int> = editorActions { it == EditorInfo.IME_ACTION_DONE }.filter { it == EditorInfo.IME_ACTION_DONE }
