/*
 * matchAuthenticators first drops each authenticator that matches any disallowed criteria, then
 * builds groups from the rest, one accepted set at a time. matches is the single test used for
 * both steps, so a change to it changes both the filtering and the grouping. A set that cannot be
 * filled completely adds nothing, and a null policy gives an empty result.
 */
package app.text

import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.MatchCriteria
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Policy
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticatorInfo

/**
 * Matches the device's authenticators against a UAF policy: each accepted set of criteria gives
 * one group (one authenticator per criteria) when every criteria finds a match; authenticators
 * matching any disallowed criteria are never used.
 */
object PolicyMatcher {

    @JvmStatic
    fun matchAuthenticators(policy: Policy?, infos: List<AuthenticatorInfo>): List<ArrayList<AuthenticatorInfo>> {
        val groups = ArrayList<ArrayList<AuthenticatorInfo>>()
        if (policy == null) return groups
        // A null disallowed list keeps every authenticator, and null entries in it are skipped.
        val allowed = infos.filter { info -> policy.disallowed?.none { it != null && matches(it, info) } ?: true }
        for (criteriaSet in policy.accepted ?: emptyList()) {
            if (criteriaSet.isNullOrEmpty()) continue
            val group = ArrayList<AuthenticatorInfo>()
            for (criteria in criteriaSet) {
                // First fit in list order, with no backtracking. The break stops at the first
                // criteria that has no unclaimed match, which leaves the group short so the size
                // check below drops it.
                val found = allowed.firstOrNull { matches(criteria, it) && !group.contains(it) } ?: break
                group.add(found)
            }
            if (group.size == criteriaSet.size) groups.add(group)
        }
        return groups
    }

    /** Whether the authenticator meets every field the criteria sets. */
    @JvmStatic
    fun matches(criteria: MatchCriteria, info: AuthenticatorInfo): Boolean {
        criteria.aaid?.let { if (!it.contains(info.aaid)) return false }
        // The vendor ID is the part of the aaid before '#'; for example, "ABCD#0001" gives "ABCD",
        // and an aaid without '#' is compared whole.
        criteria.vendorID?.let { if (!it.contains(info.aaid?.substringBefore('#'))) return false }
        criteria.keyIDs?.let { ids -> if (info.keyIDs?.any { ids.contains(it) } != true) return false }
        // Bit fields match when they share at least one set bit: criteria 0x6 passes info 0x2 but
        // fails info 0x1. A null field counts as 0, so it always fails.
        criteria.userVerification?.let { if (((info.userVerification ?: 0).toLong() and it) == 0L) return false }
        criteria.keyProtection?.let { if (((info.keyProtection ?: 0).toInt() and it.toInt()) == 0) return false }
        criteria.matcherProtection?.let { if (((info.matcherProtection ?: 0).toInt() and it.toInt()) == 0) return false }
        criteria.attachmentHint?.let { if (((info.attachmentHint ?: 0).toLong() and it) == 0L) return false }
        criteria.tcDisplay?.let { if (((info.tcDisplay ?: 0).toInt() and it.toInt()) == 0) return false }
        criteria.authenticationAlgorithms?.let { if (!it.contains(info.authenticationAlgorithm)) return false }
        criteria.assertionSchemes?.let { if (!it.contains(info.assertionScheme)) return false }
        criteria.attestationTypes?.let { types -> if (info.attestationTypes?.any { types.contains(it) } != true) return false }
        return true
    }
}
