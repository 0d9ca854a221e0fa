/*
 * Wraps a subscribe action so that global hooks can replace it at creation and at subscription,
 * and reports failures through those hooks. The constructor's flag decides whether the create hook
 * may swap the action. subscribe then runs either the start hook's result or the stored action
 * against the subscriber.
 */
package observable

import hooks.Hooks
import kotlin.jvm.internal.t_2
import rx.functions.Action1
import rx.subscriptions.d_2

open class Observable constructor(onSubscribe: OnSubscribe, shouldOverride: Boolean) {
    val onSubscribe: OnSubscribe

    fun subscribe(subscriber: CompletionSubscriber) {
        try {
            val startHook = Hooks.onObservableStart
            (if (startHook != null) startHook.a(this, this.onSubscribe) as OnSubscribe else this.onSubscribe)
                .call(subscriber)
        } catch (ex: NullPointerException) {
            // A NullPointerException is rethrown unchanged, skipping the error hooks.
            throw ex
        } catch (ex: Throwable) {
            t_2.A(ex)
            var error = ex
            val errorHook = Hooks.onObservableError
            if (errorHook != null) {
                error = errorHook.call(error)
            }
            Hooks.onError(error)
            // Any other failure passes through the error hook and onError, then is rethrown
            // wrapped in a NullPointerException with the hooked error as cause, so callers only
            // ever see that type.
            NullPointerException(
                "Actually not, but can't pass out an exception otherwise..."
            ).apply {
                initCause(error)
            }.let {
                throw it
            }
        }
    }

    interface OnSubscribe : Action1<CompletionSubscriber>

    init {
        var resolved = onSubscribe
        if (shouldOverride) {
            val createHook = Hooks.onObservableCreate
            if (createHook != null) {
                resolved = createHook.call(resolved)
            }
        }
        this.onSubscribe = resolved
    }

    companion object {
        init {
            Observable(object : Observable.OnSubscribe {
                override fun call(subscriber: CompletionSubscriber) {
                    subscriber.onSubscribe(d_2.a)
                    subscriber.onCompleted()
                }
            }, false)
            Observable(object : Observable.OnSubscribe {
                override fun call(subscriber: CompletionSubscriber) {
                    subscriber.onSubscribe(d_2.a)
                }
            }, false)
        }
    }
}
