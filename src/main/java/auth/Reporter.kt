package auth

/** One user name / key handle pair of a sign response's TAG_USERNAME_AND_KEYHANDLE list. */
class Reporter {
    var userName: ByteArray? = null
    var keyHandle: ByteArray? = null
}
