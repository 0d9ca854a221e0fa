/*
 * Tracks the device's network by requesting an internet-capable network at construction and
 * turning callback events into LiveData updates. Each real move between LOST, AVAILABLE and
 * VALIDATE draws a number from a per-instance counter and writes it to sequence first, then to the
 * status enum, a copied state snapshot and the matching pair of sequence and active flag.
 * observeAvailable and observeValidated attach a one-shot observer that fires only for an event
 * numbered above the one current at registration. onCleared unregisters the callback.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.util.Consumer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.util.LogUtil
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

/**
 * instanceId only tags log lines, so messages from several live instances can be told apart.
 */
@Suppress("MemberVisibilityCanBePrivate", "DEPRECATION", "CanBeParameter", "LocalVariableName")
class ConnectivityViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Shared by all instances in the process, so each new ViewModel gets the next ID, starting
         * at 0.
         */
        private val instanceCounter = AtomicInteger(0)
        /**
         * Advances the given model's own counter and returns the new value; because the counter
         * starts at -1, the first transition gets 0.
         */
        private fun nextSequence(model: ConnectivityViewModel): Int {
            val lastSequence = model.changeCounter.incrementAndGet()
            // 값이 너무 커지면 0부터 다시 시작한다.
            if (lastSequence >= 2000000000) {
                val zeroBasedSequence = 0
                model.changeCounter.set(zeroBasedSequence)
                return zeroBasedSequence
            }
            return lastSequence
        }
    }

    /** ViewModel 생성시 자동으로 부여되는 ID값. */
    private val instanceId = instanceCounter.getAndIncrement()

    /** 무선망 상태변경 갯수 카운트 */
    private val changeCounter: AtomicInteger = AtomicInteger(-1)

    /**
     * [PUBLIC]
     * 무선망 상태가 변경될 때마다 업데이트 되는 sequence값.
     */
    val sequence: MutableLiveData<Int> = MutableLiveData(changeCounter.get())

    /** 실제 상태값 변경하는 핸들러. */
    private val mutableStatus: MutableLiveData<ConnectivityStatus> =
        MutableLiveData(ConnectivityStatus.LOST)

    /** [Public] 무선망 상태값. */
    val status: LiveData<ConnectivityStatus> get() = mutableStatus

    /** 실제 상태값 변경하는 핸들러. */
    private val mutableState: MutableLiveData<ConnectivityState> =
        MutableLiveData(ConnectivityState.DEFAULT)

    /** [Public] 무선망 설정 정보. */
    val state: LiveData<ConnectivityState> get() = mutableState


    /** 실제 상태값 변경하는 핸들러. */
    private val mutableLost: MutableLiveData<Pair<Int, Boolean>> =
        MutableLiveData(Pair(-1, true))


    /** 실제 상태값 변경하는 핸들러. */
    private val mutableAvailable: MutableLiveData<Pair<Int, Boolean>> =
        MutableLiveData(Pair(-1, false))

    /** [PUBLIC]  Available 이벤트 발생 상태와 sequence. */
    val available: LiveData<Pair<Int, Boolean>> get() = mutableAvailable


    /** 실제 상태값 변경하는 핸들러. */
    private val mutableValidated: MutableLiveData<Pair<Int, Boolean>> =
        MutableLiveData(Pair(-1, false))

    /** Validate 이벤트 발생 상태와 sequence. */
    val validated: LiveData<Pair<Int, Boolean>> get() = mutableValidated


    /**
     * If an available event is already active, nothing is registered and false is returned;
     * otherwise the callback runs once, for the next available event.
     */
    fun observeAvailable(owner: LifecycleOwner, onChanged: (Int) -> Unit) =
        observeNewer(available, owner, onChanged)

    /**
     * Same contract as observeAvailable, but for the validated pair, with the Consumer adapted to
     * the function type the shared helper takes.
     */
    fun observeValidated(owner: LifecycleOwner, consumer: Consumer<Int>): Boolean {
        return observeNewer(validated, owner) {
            consumer.accept(it)
        }
    }

    private fun observeNewer(
        data: LiveData<Pair<Int, Boolean>>,
        owner: LifecycleOwner,
        onChanged: (Int) -> Unit
    ): Boolean {
        // The pair's second value says whether the event is currently active, and its first value
        // is the sequence that set it.
        val state = data.value
        // For an event already in effect, no observer is attached, so the callback never runs for
        // that present event.
        if (state != null && state.second)
            return false
        // The current sequence becomes the threshold, so only a later event with a higher number
        // fires; with the initial Pair(-1, false), the first transition, numbered 0, passes.
        val sequence = state?.first ?: -1
        val observer = ThresholdObserver(sequence, onChanged, data)
        // When the owner starts, LiveData delivers its current value, but a value unchanged since
        // registration has a false flag and so is ignored.
        data.observe(owner, observer)
        return true
    }

    /** threshold 보다 큰 sequence의 이벤트를 한 번만 전달하고 스스로 해제되는 옵저버. */
    private class ThresholdObserver(
        private val threshold: Int,
        private val callback: (Int) -> Unit,
        private val source: LiveData<Pair<Int, Boolean>>
    ) : Observer<Pair<Int, Boolean>> {
        override fun onChanged(pair: Pair<Int, Boolean>) {
            // A pair whose flag was cleared never fires, even with a number above the threshold;
            // onLost clears the available and validated flags this way.
            if (pair.second && pair.first > threshold) {
                callback.invoke(pair.first)
                // Removing itself after the first delivery makes the observer one-shot, so later
                // events need a new observe call.
                source.removeObserver(this)
            }
        }
    }

    /** 네트워크 상태 변경 리스너. */
    private val networkCallback = object : NetworkCallback() {
        override fun onAvailable(network: Network) {
            LogUtil.logInfo("ConnectivityViewModel", "$instanceId onAvailable")
            super.onAvailable(network)
            // viewModelScope runs on the main dispatcher, which LiveData value writes require;
            // network callbacks arrive on another thread.
            viewModelScope.launch {
                // Only a repeat while AVAILABLE is dropped; from LOST or VALIDATE, this moves the
                // status to AVAILABLE with a new number.
                if (status.value == ConnectivityStatus.AVAILABLE)
                    return@launch
                LogUtil.logInfo("ConnectivityViewModel", "$instanceId change :: onAvailable")
                val nextSequence = nextSequence(this@ConnectivityViewModel)
                // sequence is written first, so its observers see the new number before status,
                // state and the event pairs change.
                sequence.value = nextSequence

                mutableStatus.value = ConnectivityStatus.AVAILABLE
                // The non-null assertion holds because state starts as DEFAULT and is only ever
                // replaced by copies; fields not listed, such as lostIndex and validateIndex, keep
                // their earlier values.
                mutableState.value = state.value!!.copy(
                    sequence = nextSequence,
                    status = ConnectivityStatus.AVAILABLE,
                    lost = false,
                    available = true,
                    validate = false,
                    availableIndex = nextSequence
                )
                mutableLost.value = mutableLost.value!!.copy(second = false)
                // A fresh active pair with the new number is what wakes observers registered
                // through observeAvailable.
                mutableAvailable.value = Pair(nextSequence, true)
            }
        }

        override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
            LogUtil.logInfo("ConnectivityViewModel", "$instanceId onBlockedStatusChanged : $blocked")
            // Logged only; blocked status changes touch no sequence or LiveData.
            viewModelScope.launch {
                LogUtil.logInfo("ConnectivityViewModel", "$instanceId change :: onBlockedStatusChanged")
            }
            super.onBlockedStatusChanged(network, blocked)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            // VALIDATED marks a network whose connectivity the system has validated; it alone
            // selects VALIDATE over AVAILABLE.
            val hasValidated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            LogUtil.logInfo("ConnectivityViewModel", "$instanceId onCapabilitiesChanged : validated=$hasValidated")
            super.onCapabilitiesChanged(network, networkCapabilities)
            viewModelScope.launch {
                val nextStatus = if (hasValidated) {
                    ConnectivityStatus.VALIDATE
                } else {
                    ConnectivityStatus.AVAILABLE
                }

                // Only a change of status advances the sequence. Example: a validated update while
                // status is VALIDATE returns here; a non-validated update while VALIDATE drops to
                // AVAILABLE with a new number.
                if (status.value == nextStatus)
                    return@launch
                LogUtil.logInfo("ConnectivityViewModel", "$instanceId change :: onCapabilitiesChanged")

                val nextSequence = nextSequence(this@ConnectivityViewModel)
                sequence.value = nextSequence

                mutableStatus.value = nextStatus
                // validateIndex receives the new number in both branches, even when validation is
                // absent.
                mutableState.value = state.value!!.copy(
                    sequence = nextSequence,
                    status = nextStatus,
                    available = true,
                    validate = hasValidated,
                    validateIndex = nextSequence
                )
                // Losing validation counts as a new available event and clears the validated flag,
                // keeping its old number; gaining validation sets only the validated pair, leaving
                // the available pair unchanged.
                if (nextStatus == ConnectivityStatus.AVAILABLE) {
                    mutableAvailable.value = Pair(nextSequence, true)
                    mutableValidated.value = validated.value!!.copy(second = false)
                } else {
                    mutableValidated.value = Pair(nextSequence, true)
                }
            }

        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            LogUtil.logInfo("ConnectivityViewModel", "$instanceId onLinkPropertiesChanged : $linkProperties")
            // Logged only; link property changes do not touch the sequence or LiveData.
            viewModelScope.launch {
                LogUtil.logInfo("ConnectivityViewModel", "$instanceId change :: onLinkPropertiesChanged")
            }

            super.onLinkPropertiesChanged(network, linkProperties)
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            LogUtil.logInfo("ConnectivityViewModel", "$instanceId onLosing : $maxMsToLive")
            // Logged only; no state is changed while the network is losing.
            viewModelScope.launch {
                LogUtil.logInfo("ConnectivityViewModel", "$instanceId change :: onLosing")
            }
            super.onLosing(network, maxMsToLive)
        }

        override fun onLost(network: Network) {
            LogUtil.logInfo("ConnectivityViewModel", "$instanceId onLost")
            super.onLost(network)
            viewModelScope.launch {
                // A repeated onLost is dropped; since status starts as LOST, an onLost before any
                // onAvailable changes nothing.
                if (status.value == ConnectivityStatus.LOST)
                    return@launch
                LogUtil.logInfo("ConnectivityViewModel", "$instanceId change :: onLost")
                val nextSequence = nextSequence(this@ConnectivityViewModel)
                sequence.value = nextSequence

                mutableStatus.value = ConnectivityStatus.LOST
                mutableState.value = state.value!!.copy(
                    sequence = nextSequence,
                    status = ConnectivityStatus.LOST,
                    lost = true,
                    available = false,
                    validate = false,
                    lostIndex = nextSequence
                )
                // The available and validated flags are cleared with their old numbers kept, so a
                // later observe call registers and uses that old number as its threshold.
                mutableLost.value = Pair(nextSequence, true)
                mutableAvailable.value = available.value!!.copy(second = false)
                mutableValidated.value = validated.value!!.copy(second = false)
            }
        }

        override fun onUnavailable() {
            LogUtil.logInfo("ConnectivityViewModel", "$instanceId onUnavailable")
            // Logged only; no state is changed.
            viewModelScope.launch {
                LogUtil.logInfo("ConnectivityViewModel", "$instanceId change :: onUnavailable")
            }
            super.onUnavailable()
        }
    }


    private val connectivityManager =
        application.getSystemService(ConnectivityManager::class.java) as ConnectivityManager

    init {
        // requestNetwork asks the system for a network with internet capability and keeps
        // networkCallback registered until onCleared.
        connectivityManager.requestNetwork(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(), networkCallback
        )
    }

    /** [ViewModel 리소스 해제] */
    override fun onCleared() {
        // Without this, the system keeps calling networkCallback, which holds a reference to this
        // ViewModel, after the ViewModel is cleared.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
