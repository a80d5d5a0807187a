/*
 * Persists a nullable Instant under "play-again-trigger" as epoch milliseconds, so sub-millisecond
 * precision is lost; writing null removes the key.
 */
package app.settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.datetime.Instant
import settings.SettingsStore

class PlayAgainTriggerDelegate(private val settings: SettingsStore) : ReadWriteProperty<Any?, Instant?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Instant? = settings
        .getLongOrNull("play-again-trigger")
        ?.let { Instant.fromEpochMilliseconds(it) }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Instant?) {
        value?.also { settings.putLong(it.toEpochMilliseconds(), "play-again-trigger") } ?: settings.remove("play-again-trigger")
    }
}
