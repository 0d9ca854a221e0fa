// Stand-in for the Airbridge SDK's user interface, which is not served: the members AirbridgeUserNullImpl implements.
package co.ab180.airbridge

interface AirbridgeUser {
    var id: String?
    var email: String?
    var phone: String?
    val alias: Map<String, String>
    fun setAlias(key: String, value: String)
    fun removeAlias(key: String)
    fun clearAlias()
    val attributes: Map<String, Any>
    fun setAttribute(key: String, value: String)
    fun setAttribute(key: String, value: Boolean)
    fun setAttribute(key: String, value: Int)
    fun setAttribute(key: String, value: Float)
    fun setAttribute(key: String, value: Long)
    fun removeAttribute(key: String)
    fun clearAttributes()
}
