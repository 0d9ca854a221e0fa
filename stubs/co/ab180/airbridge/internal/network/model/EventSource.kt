// Stand-in for the Airbridge SDK's event source type, which is not served: who raised an event.
package co.ab180.airbridge.internal.network.model

enum class EventSource { SDK, USER }
