// Stand-in for the Airbridge SDK's polling settings, which is not served: the timeout, in milliseconds,
// between attribution polls.
package co.ab180.airbridge.internal

internal class TaskQueue(private val timeout: Int) {
    fun getTimeout(): Int = timeout
}
