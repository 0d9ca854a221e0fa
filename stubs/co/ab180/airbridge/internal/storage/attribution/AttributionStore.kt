// Stand-in for the Airbridge SDK's attribution store interface, which is not served: the two questions
// AttributionImpl asks it.
package co.ab180.airbridge.internal.storage.attribution

internal interface AttributionStore {
    fun shouldPollAttributionData(): Boolean
    fun isAttributionProcessed(): Boolean
}
