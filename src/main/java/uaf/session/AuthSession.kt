/*
 * Holds per-session UAF client state: an Intent, the known authenticators, and app registrations
 * keyed by an Int. The fields are @JvmField, so Java code reads and replaces them directly without
 * accessors, and toString renders the object through o_2.toDataJson.
 */
package uaf.session

import android.content.Intent
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AppRegistration
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticatorInfo
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.o_2

class AuthSession {
    
    @JvmField
    var intent: Intent? = null
    
    @JvmField
    var authenticators: MutableList<AuthenticatorInfo> = arrayListOf()
    
    /**
     * A ConcurrentHashMap allows concurrent reads and writes but throws on null keys or values.
     */
    @JvmField
    var registrations: MutableMap<Int, List<AppRegistration>> = ConcurrentHashMap()
    
    override fun toString(): String = o_2.toDataJson(this)
}
