// Stand-in for the Airbridge SDK's result callback, which is not served: the three calls the SDK code makes.
package co.ab180.airbridge

interface AirbridgeCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(throwable: Throwable)
    fun onComplete()
}
