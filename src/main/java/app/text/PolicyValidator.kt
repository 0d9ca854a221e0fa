package app.text

import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Extension
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Policy

/** Field checks of a UAF request's policy and header extensions (types, presence and lengths). */
object PolicyValidator {

    /** A policy needs at least one non-empty accepted set, with no null criteria in it. */
    @JvmStatic
    fun isValidPolicy(policy: Policy?): Boolean {
        val accepted = policy?.accepted ?: return false
        if (accepted.isEmpty()) return false
        return accepted.all { set -> set != null && set.isNotEmpty() && set.all { it != null } }
    }

    /** An extension needs an id of 1 to 32 characters and data. */
    @JvmStatic
    fun isValidExtension(extension: Extension?): Boolean {
        if (extension == null) return false
        val id = extension.id
        return id != null && id.isNotEmpty() && id.length <= 32 && extension.data != null
    }
}
