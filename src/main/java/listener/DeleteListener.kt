package listener

/**
 * Result of deleting sent error logs: 1 when the listed rows were deleted, -1 when the list was
 * empty (the send failed).
 */
interface DeleteListener {
    fun onDeleted(code: Int)
}
