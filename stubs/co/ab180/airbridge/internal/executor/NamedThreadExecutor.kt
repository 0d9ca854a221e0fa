// Stand-in for the Airbridge SDK's named single-thread runner, which is not served: runs submitted work
// one at a time, in order, on one thread of the given name.
package co.ab180.airbridge.internal.executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

class NamedThreadExecutor(name: String) {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable -> Thread(runnable, name) }
    private val scope = CoroutineScope(executor.asCoroutineDispatcher())

    fun launch(block: suspend () -> Unit): Job = scope.launch { block() }

    fun submit(block: () -> Unit): Job = scope.launch { block() }

    fun shutdown() {
        executor.shutdown()
    }
}
