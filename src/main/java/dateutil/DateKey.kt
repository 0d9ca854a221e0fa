package dateutil

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The day of a PubNub timetoken (units of 100 ns, as DM messages carry) as yyyyMMdd in the
 * device's time zone, e.g. 20240131; two messages of the same day have the same key.
 */
fun Long.toDateKey(): Int = SimpleDateFormat("yyyyMMdd").format(Date(this / 10000L)).toInt()
