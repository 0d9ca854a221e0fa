/*
 * Response callback for the artist-group request: it builds the next kpopArtistGroup state from
 * the response, stores it on the view model and posts it to kpopArtistGroupLiveData.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import androidx.activity.b_2
import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroupList
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.network.RetrofitResponse

internal class HomeSpaceViewModelKpopArtistGroupOnNext(
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val context: Context,
) : (RetrofitResponse<ArtistGroupList>) -> Unit {

    override fun invoke(response: RetrofitResponse<ArtistGroupList>) {
        b_2.s("[requestKpopArtistGroup] onNext: ", response, HomeSpaceViewModel.TAG)
        var newState = viewModel.kpopArtistGroup.copy(timestamp = timestamp)
        // Only status 200 counts as success; any other code, such as 204 or 500, goes to
        // handleResponse and yields ERROR with an empty list.
        if (response.status == 200) {
            val artistGroupList = response.data.artistGrpList
            // An empty artistGrpList still succeeds but is marked EMPTY, so observers can tell no
            // data apart from a failure.
            val networkState = if (artistGroupList.isNotEmpty())
                HomeNetworkState.LOADED else HomeNetworkState.EMPTY
            newState = newState.copy(
                state = networkState,
                list = artistGroupList,
            )
        } else {
            RetrofitResponse.handleResponse(context, response)
            newState = newState.copy(
                state = HomeNetworkState.ERROR,
                list = listOf(),
            )
        }
        viewModel.kpopArtistGroup = newState
        viewModel.kpopArtistGroupLiveData.postValue(newState)
    }
}
