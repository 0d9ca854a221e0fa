package serialization

/** The JSON key of a field: Gson's SerializedName (value, alternate), which Gson reads when it (de)serializes. */
typealias FieldKey = com.google.gson.annotations.SerializedName
