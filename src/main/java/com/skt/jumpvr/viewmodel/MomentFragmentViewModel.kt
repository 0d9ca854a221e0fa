package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.model.dataset.response.moment.MomentReserveMeetup
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MomentRepository
import com.skt.jumpvr.util.sendEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 개별 Moment 에 대한 정보를 가져옵니다.
 *
 */
class MomentFragmentViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * 개별 모먼트 정보 가져오기 (setting 모먼트 정보)
     *
     */
    fun requestMoment(momentNo: Long) {
        viewModelScope.launch {
            MomentRepository.getInstance(getApplication())
                .getMomentSetting(getApplication(), momentNo)
                .catch(
                    MomentInfoErrorHandler(this@MomentFragmentViewModel)
                )
                .collect(
                    MomentInfoCollector(this@MomentFragmentViewModel)
                )
        }
    }

    fun requestReserveMeetupList(momentNo: Long) {
        viewModelScope.launch {
            MomentRepository.getInstance(getApplication())
                .getReserveMeetupList(getApplication(), momentNo)
                .catch {
                    RetrofitResponse.handleError(getApplication(), it)
                }
                .collect {
                    // Any status other than 200 goes to the shared response handler and no list
                    // event is sent.
                    if(it.status != 200) {
                        RetrofitResponse.handleResponse(getApplication(), it)
                    } else {
                        // Only meetups with momentShowYn exactly "Y" go into the list sent to the
                        // screen.
                        val now = it.data.reserveMeetupList.filter { meetup ->
                            meetup.momentShowYn == "Y"
                        } as MutableList<MomentReserveMeetup>

                        // keeps the previous count if the hidden meetups cannot be counted
                        candidateReserveCount = try {
                            // Counts the meetups not shown in the moment (momentShowYn other than
                            // "Y"), such as "N" or a null value.
                            val later = it.data.reserveMeetupList.filter { meetup ->
                                meetup.momentShowYn != "Y"
                            } as MutableList<MomentReserveMeetup>
                            later.size
                        } catch (e: Exception) {
                            candidateReserveCount
                        }

                        // The moment number is sent with the list so the receiver can tell which
                        // moment it belongs to.
                        sendEvent(reserveMeetupListEvent, Pair(momentNo, now))
                    }
                }
        }
    }
}
