/*
 * Wraps a SettingsStore privately and exposes no members of its own.
 */
package app.settings

import settings.SettingsStore

class SettingsHolder(private val settings: SettingsStore)
