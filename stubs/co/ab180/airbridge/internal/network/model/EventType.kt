// Stand-in for the Airbridge SDK's event types, which is not served: the types the SDK code in the tree sends.
package co.ab180.airbridge.internal.network.model

enum class EventType {
    ORGANIC_INSTALL,
    DEEPLINK_INSTALL,
    ORGANIC_OPEN,
    ORGANIC_REOPEN,
    DEEPLINK_OPEN,
    FOREGROUND,
    FOREGROUND_WITH_SESSION_EXPIRED,
    REGISTER_PUSH_TOKEN,
    INTERNAL_PLACEMENT_DEEPLINK_MOVE,
    CUSTOM_EVENT,
}
