/*
 * Adapts a PlayerStatistic flow for the UI: collect hands source a PlayerStatisticCollector that
 * wraps the downstream collector, so values pass through with no buffering.
 */
package app.jalnerex.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import jalnerex.model.PlayerStatistic

/**
 * Each collect collects source anew, wrapping every PlayerStatistic in a JalnerexPlayerStatistic, one
 * for one.
 */
class PlayerStatisticFlow(private val source: Flow<PlayerStatistic>) : Flow<JalnerexPlayerStatistic> {
    override suspend fun collect(collector: FlowCollector<JalnerexPlayerStatistic>) {
        source.collect(
            PlayerStatisticCollector(
                collector
            )
        )
    }

    /**
     * Emits in the collecting coroutine, so an exception thrown downstream propagates back into
     * source.
     */
    class PlayerStatisticCollector(val collector: FlowCollector<JalnerexPlayerStatistic>) : FlowCollector<PlayerStatistic> {
        override suspend fun emit(value: PlayerStatistic) = collector.emit(
            JalnerexPlayerStatistic(
                value
            )
        )
    }
}
