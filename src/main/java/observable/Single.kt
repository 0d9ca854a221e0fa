/*
 * Runs a single-value subscription through global hooks. The create hook may swap the action, the
 * start hook may replace it on each subscribe, and the return hook may replace the subscription
 * handed back. map wraps this single and the function in a new action and passes it through
 * create, so the create hook applies again.
 */
package observable

import hooks.Hooks
import kotlin.jvm.internal.t_2
import rx.exceptions.OnErrorFailedException
import rx.functions.Action1
import rx.functions.Func1
import rx.internal.operators.e_2
import rx.subscriptions.d_2

open class Single<T>(val onSubscribe: OnSubscribe<T>) {

    fun <R> map(func: Func1<in T, out R>): Single<R> = create(e_2(this, func))

    fun subscribe(subscriber: Subscriber<in T>): Subscription {
        try {
            // onStart runs before the action, so a subscriber receives it even when the action
            // then fails.
            subscriber.onStart()
            val startHook = Hooks.onSingleStart
            (if (startHook != null) startHook.a(this, this.onSubscribe) as OnSubscribe<T> else this.onSubscribe)
                .call(subscriber)
            val returnHook = Hooks.onSingleReturn
            return if (returnHook != null) returnHook.call(subscriber) else subscriber
        } catch (ex: Throwable) {
            t_2.A(ex)
            try {
                // A failure passes through the error hook and is delivered to the subscriber's
                // onError. If that also throws, both errors go into an OnErrorFailedException,
                // which is handed to the error hook and thrown.
                subscriber.onError(Hooks.onSingleError(ex))
                return d_2.a
            } catch (ex2: Throwable) {
                t_2.A(ex2)
                OnErrorFailedException(
                    "Error occurred attempting to subscribe [${ex.message}] and then again while trying to pass to onError."
                    ,
                    ex2
                ).apply {
                    Hooks.onSingleError(this)
                }.let {
                    throw it
                }
            }
        }
    }

    public interface OnSubscribe<T> : Action1<Subscriber<in T>>

    interface Operator<R, T> : Func1<Subscriber<in R>, Subscriber<in T>>

    public companion object {
        public fun <T> create(onSubscribe: OnSubscribe<T>): Single<T> {
            val createHook = Hooks.onSingleCreate
            return Single(if (createHook != null) createHook.call(onSubscribe) as OnSubscribe<T> else onSubscribe)
        }
    }
}
