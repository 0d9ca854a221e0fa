package com.skt.jumpvr.model.unity

/**
 * Payload of the register-presentation requests sent to Unity: the file path or url and the
 * presentation type.
 */
data class RegisterPresentation(val filePath: String?, val type: Int) : java.io.Serializable
