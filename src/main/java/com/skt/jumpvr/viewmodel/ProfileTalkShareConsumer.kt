/*
 * Stores the view model's profile talk list under a share key in ProfileTalkRepository's caches
 * for ten seconds and schedules a ShareObjectExpiryTask to run once that time is up. The value
 * cache holds the list, and the long cache holds its expiry time in epoch milliseconds. A timer on
 * the computation scheduler hands the task to the main thread.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.repository.LogTag
import com.skt.jumpvr.repository.ProfileTalkRepository
import com.skt.jumpvr.repository.ShareObjectExpiryTask
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.TimeUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.operators.completable.CompletableTimer
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.function.Consumer

class ProfileTalkShareConsumer(private val viewModel: TalkViewModel) : Consumer<Any> {

    override fun accept(value: Any) {
        // accept expects a String share key; any other value fails this cast.
        val shareKey = value as String
        val profileTalkList = viewModel.profileTalkList
        val tag = LogTag.TAG
        LogUtil.logInfo(tag, "pushShareObject:$shareKey")
        val timeText = TimeUtil.nanoTimeToString(System.nanoTime())
        // profileTalkList must be set before accept is called; a null list throws
        // NullPointerException here, before anything is cached.
        val shareObject = profileTalkList!!
        LogUtil.logTrace(tag, "$timeText:pushShareObject:$shareKey:10000:ProfileTalkList")
        val currentTimeMillis = System.currentTimeMillis()
        val aliveTime = 10000L
        ProfileTalkRepository.cache.put(shareKey, shareObject)
        // For example, if currentTimeMillis is 1,000,000, the stored expiry is 1,010,000.
        ProfileTalkRepository.longCache.put(shareKey, currentTimeMillis + aliveTime)
        // 자동 만료 예약
        val unit = TimeUnit.MILLISECONDS
        val scheduler = Schedulers.computation()
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        // The timer waits aliveTime plus 100 ms, which is 10,100 ms, so the task runs just after
        // the stored expiry time has passed.
        val completable = CompletableTimer(aliveTime + 100L, unit, scheduler).observeOn(AndroidSchedulers.mainThread())
        val expiryTask = ShareObjectExpiryTask(shareKey, timeText, 10000, shareObject)
        completable.subscribe(CallbackCompletableObserver(expiryTask))
    }
}
