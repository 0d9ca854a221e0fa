package callback

/**
 * NftManager's listener for wallet and NFT order results (1 success, 2 failure, 3 dismissed); the
 * Int? is NftManager's wallet connection state at that time.
 */
interface NftStateListener {
    fun onItemSigned(status: Int, orderId: String?)
    fun onSignedTransaction(status: String?, message: String?)
    fun onWalletConnected(status: Int, state: Int?)
    fun onWalletRemoved(status: Int, state: Int?)
}
