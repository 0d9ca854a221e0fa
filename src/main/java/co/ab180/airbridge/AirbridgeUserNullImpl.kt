/*
 * Implements AirbridgeUser as a user that does nothing: id, email and phone are plain stored
 * properties. Every alias and attribute setter, remover and clear call is ignored. The alias and
 * attributes maps are new and empty on each read, so earlier writes never appear in them.
 */
package co.ab180.airbridge

internal class AirbridgeUserNullImpl(
  override var id: String? = null,
  override var email: String? = null,
  override var phone: String? = null
) : AirbridgeUser {

  override val alias: Map<String, String>
    get() = mutableMapOf()

  override fun setAlias(key: String, value: String) {
  }

  override fun removeAlias(key: String) {
  }

  override fun clearAlias() {
  }

  override val attributes: Map<String, Any>
    get() = mutableMapOf()

  override fun setAttribute(key: String, value: String) {
  }

  override fun setAttribute(key: String, value: Boolean) {
  }

  override fun setAttribute(key: String, value: Int) {
  }

  override fun setAttribute(key: String, value: Float) {
  }

  override fun setAttribute(key: String, value: Long) {
  }

  override fun removeAttribute(key: String) {
  }

  override fun clearAttributes() {
  }
}
