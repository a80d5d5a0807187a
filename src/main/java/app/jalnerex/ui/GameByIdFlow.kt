/*
 * Forwards each non-empty list value upstream, wrapped with gameId in a
 * FontSizePreferenceProvider; an empty list emits nothing.
 */
package app.jalnerex.ui

import kotlinx.coroutines.flow.FlowCollector

class GameByIdFlow<T>(
    private val upstream: FlowCollector<FontSizePreferenceProvider>,
    private val gameId: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val items = value as List<FontSizePreferenceProvider>
        if (items.isNotEmpty()) {
            upstream.emit(FontSizePreferenceProvider(gameId, items))
        }
    }
}
