// Stand-in for the Airbridge SDK's event mapper, which is not served: turns a custom event into the
// fields sent with it, leaving out the parts the app did not set.
package co.ab180.airbridge.internal.network

import co.ab180.airbridge.event.Event

object EventMapper {
    fun map(event: Event): Map<String, String> {
        val fields = LinkedHashMap<String, String>()
        fields["eventCategory"] = event.category
        event.action?.let { fields["eventAction"] = it }
        event.label?.let { fields["eventLabel"] = it }
        return fields
    }
}
