/*
 * Builds the lambdas passed to Kotlin Flow operators (onStart, catch, onCompletion, flatMapConcat,
 * onEach), each logging under the tag and name of a ProgressData and showing or hiding a loading
 * dialog. A null ProgressData is accepted everywhere and turns the lambdas into plain callers of
 * the supplied actions, without logging or dialog. The predicate variants let a callback return
 * true to consume an event, which skips the error handler or the hide step. The onStart lambda
 * calls show and the onCompletion lambda calls hide, so both should be attached to the same flow
 * for the dialog to close.
 */
package com.skt.jumpvr.util

import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.network.RetrofitResponse
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The wrapped predicate always returns false, so for every caught error catchAction runs first and
 * errorHandler runs after it.
 */
fun <T> ProgressData?.getCatch(
    errorHandler: ((Throwable) -> Unit)? = null,
    catchAction: (suspend FlowCollector<T>.(Throwable) -> Unit)? = null
): suspend FlowCollector<T>.(Throwable) -> Unit {
    return getCatchWithPredicate({ e ->
        if (catchAction != null) {
            catchAction(e)
        }
        false
    }, errorHandler)
}

/**
 * The dialog is not hidden here; that is left to the onCompletion lambda, which still runs after
 * catch.
 */
private fun <T> ProgressData?.getCatchWithPredicate(
    catchPredicate: suspend FlowCollector<T>.(Throwable) -> Boolean,
    errorHandler: ((Throwable) -> Unit)? = null
): suspend FlowCollector<T>.(Throwable) -> Unit {
    val progressData = this
    if (progressData == null) {
        return { e ->
            if (!catchPredicate(e)) {
                errorHandler?.invoke(e)
            }
        }
    }
    return { e ->
        val tag: String = getTag(progressData)
        val prefix = getPrefix(progressData)
        LogUtil.logErrorWithThrowable(tag, "$prefix-catch", e)
        // a predicate returning true consumes the error
        if (!catchPredicate(e)) {
            errorHandler?.invoke(e)
        } else {
            LogUtil.logError(tag, "$prefix-catch:consume")
        }
        LogUtil.logError(tag, "$prefix-catch:done")
    }
}

/**
 * A missing respErrHandler becomes a no-op, so transform always receives something callable; each
 * upstream value is logged as success before it is transformed.
 */
fun <T, R> ProgressData?.getFlatMapConcat(
    respErrHandler: ((RetrofitResponse<*>) -> Unit)? = null,
    transform: (T, (RetrofitResponse<*>) -> Unit) -> Flow<R>
): suspend (T) -> Flow<R> {
    val respErrHandler: (RetrofitResponse<*>) -> Unit = respErrHandler ?: {}
    if (this == null) {
        return {
            transform(it, respErrHandler)
        }
    }
    return { t ->
        val tag: String = getTag(this)
        val prefix = getPrefix(this)
        LogUtil.logInfo(tag, "$prefix-success")
        transform(t, respErrHandler)
    }
}

/**
 * Returns a lambda that only logs, or does nothing when there is no ProgressData.
 */
fun ProgressData?.asFlow(): () -> Unit {
    if (this == null) {
        return {}
    }
    return {
        val tag: String = getTag(this)
        val prefix = getPrefix(this)
        LogUtil.logInfo(tag, "$prefix-asFlow")
    }
}

/**
 * The predicate always returns false, so show is called after startAction every time.
 */
fun <T> ProgressData?.getOnStart(
    startAction: (suspend FlowCollector<T>.() -> Unit)? = null
): suspend FlowCollector<T>.() -> Unit {
    return getOnStartWithPredicate {
        if (startAction != null) {
            startAction()
        }
        false
    }
}

private fun <T> ProgressData?.getOnStartWithPredicate(
    startPredicate: suspend FlowCollector<T>.() -> Boolean
): suspend FlowCollector<T>.() -> Unit {
    val progressData = this
    // There is no ProgressData in this branch, so only the predicate runs and no dialog is shown.
    if (progressData == null) {
        return {
            val ret = startPredicate()
            if (!ret)
                progressData?.show?.invoke()
        }
    }
    return {
        val tag: String = getTag(progressData)
        val prefix = getPrefix(progressData)
        LogUtil.logInfo(tag, "$prefix-onStart")
        val ret = startPredicate()
        if (!ret)
            progressData.show?.let { show -> show() }
        else
            LogUtil.logInfo(tag, "$prefix-onStart:consume")
    }
}

fun <T> ProgressData?.getOnCompletion(
    completeAction: (suspend FlowCollector<T>.(cause: Throwable?) -> Unit)?,
    cancelAction: (suspend FlowCollector<T>.(cause: Throwable?) -> Unit)? = null
): suspend FlowCollector<T>.(cause: Throwable?) -> Unit {
    return getOnCompletionWithPredicate(
        { cause ->
            completeAction?.let { it(cause) }
            false
        }, cancelAction)
}

/**
 * On cancellation cancelAction runs before the predicate; the predicate returning true keeps the
 * dialog up, otherwise it is hidden. The null branch ignores the predicate's result.
 */
fun <T> ProgressData?.getOnCompletionWithPredicate(
    completePredicate: (suspend FlowCollector<T>.(cause: Throwable?) -> Boolean)?,
    cancelAction: (suspend FlowCollector<T>.(cause: Throwable?) -> Unit)? = null
): suspend FlowCollector<T>.(cause: Throwable?) -> Unit {
    val progressData = this
    if (progressData == null) {
        return { e ->
            if (e is CancellationException) {
                cancelAction?.invoke(this, e)
            }
            completePredicate?.invoke(this, e)
        }
    }
    return { cause ->
        val tag: String = getTag(progressData)
        val prefix = getPrefix(progressData)
        when (cause) {
            is CancellationException -> {
                LogUtil.logInfo(tag, "$prefix-onCompletion:cancel")
                if (cancelAction != null) {
                    cancelAction(cause)
                }
            }
            null -> LogUtil.logInfo(tag, "$prefix-onCompletion:success")
            else -> LogUtil.logErrorWithThrowable(tag, "$prefix-onCompletion:catch", cause)
        }
        // call predicate
        val consume = completePredicate?.invoke(this, cause) ?: false
        // A null predicate counts as not consuming, so by default the dialog is hidden.
        if (consume) {
            LogUtil.logInfo(tag, "$prefix-onCompletion:consume")
        } else {
            hideProgress(progressData)
            LogUtil.logInfo(tag, "$prefix-onCompletion:done")
        }
    }
}

/**
 * Every ProgressData gets its own random key, so its hide closes only the dialog its own show
 * opened. With dismiss true both callbacks only log. The prefix appears only in these log lines
 * and is not kept in the ProgressData.
 */
fun makeDefaultProgressHandler(): (scope: CoroutineScope, tag: String, name: String?, prefix: String?, dismiss: Boolean) -> ProgressData {
    return { scope: CoroutineScope, tag: String, name: String?, prefix: String?, dismiss: Boolean ->
        // key identifying this progress request
        val progressKey = UUID.randomUUID().toString()
        val show: () -> Unit
        val hide: () -> Unit
        if (!dismiss) {
            show = {
                LogUtil.logInfo(tag, "${"showProgressHandler-"}$prefix:$progressKey")
                ActivityDialogs.showLoadingProgressWithKey(null, false, progressKey)
            }
            hide = {
                LogUtil.logInfo(tag, "${"hideProgressHandler-"}$prefix:$progressKey")
                ActivityDialogs.hideLoadingProgressByKey(progressKey)
            }
        } else {
            show = {
                LogUtil.logInfo(tag, "${"showProgressHandler-ignore:"}$prefix:$progressKey")
            }
            hide = {
                LogUtil.logInfo(tag, "${"hideProgressHandler-ignore:"}$prefix:$progressKey")
            }
        }
        ProgressData(scope, tag, name, show, hide)
    }
}

/**
 * A null handler yields a null ProgressData, which every builder above accepts. Since dismiss is
 * !showLoading, the default showLoading=false gives log-only callbacks; showLoading=true gives a
 * real dialog.
 */
fun ((scope: CoroutineScope, tag: String, name: String, prefix: String, dismiss: Boolean) -> ProgressData)?.createProgressData(
    scope: CoroutineScope,
    tag: String,
    name: String,
    prefix: String = name,
    showLoading: Boolean = false
): ProgressData? {
    return this?.let{ handler ->
        handler(scope, tag, name, prefix, !showLoading)
    }
}

/**
 * Same as getOnStart with no action: logs, then calls show.
 */
fun <T> ProgressData?.startAction(): suspend FlowCollector<T>.() -> Unit = getOnStart()

// Each response goes to action; a status other than 200 also goes to responseHandler.
fun <T, R> ProgressData?.responseAction(
    responseHandler: (RetrofitResponse<*>) -> Unit,
    action: (RetrofitResponse<T>) -> R
): suspend (RetrofitResponse<T>) -> Unit = { response ->
    LogUtil.logInfo(getTag(this), "${getPrefix(this)}-onEach:${action(response)}")
    if (response.status != 200) {
        // action has already run while the log text above was built, so for a non-200 response
        // action runs first and responseHandler second.
        responseHandler(response)
    }
}

/**
 * Both run for every error, action first and errorHandler second; neither can stop the other.
 */
fun <T> ProgressData?.errorAction(
    errorHandler: (Throwable) -> Unit,
    action: (Throwable) -> Unit
): suspend FlowCollector<T>.(Throwable) -> Unit = getCatch(errorHandler) { e -> action(e) }

/**
 * onFinish runs for every completion, including cancellation, where onCancel runs just before it;
 * the dialog is hidden afterwards.
 */
fun <T> ProgressData?.completionAction(
    onCancel: () -> Unit = {},
    onFinish: () -> Unit
): suspend FlowCollector<T>.(cause: Throwable?) -> Unit =
    getOnCompletion({ onFinish() }, { onCancel() })

/**
 * Does nothing when either the ProgressData or its hide callback is null.
 */
fun hideProgress(progressData: ProgressData?) {
    progressData?.let{ p->
        p.hide?.let { it() }
    }
}

fun getTag(progressData: ProgressData?): String {
    return progressData?.let {p-> p.tag } ?: ""
}

/**
 * Returns the ProgressData's name, which starts every log message above; empty when there is no
 * ProgressData.
 */
fun getPrefix(progressData: ProgressData?): String {
    return progressData?.let {p-> p.name } ?: ""
}

/**
 * The current activity is read when a response is handled, not when the handler is made.
 */
fun makeDefaultResponseErrorHandler(): (response: RetrofitResponse<*>) -> Unit {
    return { response ->
        RetrofitResponse.handleResponse(ActivityDialogs.currentActivity, response)
    }
}

/**
 * The current activity is read when an error is handled, not when the handler is made.
 */
fun makeDefaultErrorHandler(): (error: Throwable) -> Unit {
    return { error ->
        RetrofitResponse.handleError(ActivityDialogs.currentActivity, error)
    }
}
