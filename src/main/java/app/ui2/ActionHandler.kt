/*
 * Contract through which a receiver is handed one Action at a time to act on.
 */
package app.ui2

import com.vanniktech.ui.Action

interface ActionHandler {
  fun handle(action: Action)
}
