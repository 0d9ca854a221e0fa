// Stand-in for the Airbridge SDK's custom event (co.ab180.airbridge.event.Event), which is not served:
// the category, action and label the app sends.
package co.ab180.airbridge.event

class Event @JvmOverloads constructor(
    val category: String,
    val action: String? = null,
    val label: String? = null,
)
