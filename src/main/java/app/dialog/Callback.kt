/*
 * Declares one argument-free action, which SelectionDialog2 calls from both of its buttons.
 */
package app.dialog

interface Callback {
    fun onAction()
}
