/*
 * Exposes the topics lookup as a future. The manager is called inside a coroutine on the main
 * dispatcher, and the deferred result is adapted to a ResultFuture.
 */
package topics

import coroutines.async
import coroutines.scopeOf
import dispatch.MainDispatchers
import futureadapters.asFuture
import futures.ResultFuture
import topicsapi.TopicsManager
import topicsdata.TopicsManagerImpl
import topicsdata.TopicsRequest
import topicsdata.TopicsResponse

abstract class TopicsFutures {

    class Api33Ext4JavaImpl(
        topicsManager: TopicsManagerImpl
    ) : TopicsFutures() {
        /**
         * Kept under the TopicsManager interface type.
         */
        private val topicsManager: TopicsManager = topicsManager

        fun getTopicsAsync(request: TopicsRequest) : ResultFuture<TopicsResponse> =
            scopeOf(MainDispatchers.dispatcher).async {
                topicsManager.getTopics(request)
            }.asFuture()
    }
}
