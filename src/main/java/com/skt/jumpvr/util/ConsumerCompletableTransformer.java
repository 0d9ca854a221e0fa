package com.skt.jumpvr.util;

import java.util.function.Consumer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Adds the subscribe and error hooks independently. A null consumer skips its hook, and with both
 * null upstream is returned as is.
 */
public final class ConsumerCompletableTransformer implements ObservableTransformer {

    public final Consumer onSubscribe;
    public final Consumer onError;

    public ConsumerCompletableTransformer(Consumer onSubscribe, Consumer onError) {
        this.onSubscribe = onSubscribe;
        this.onError = onError;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        Consumer onSubscribe = this.onSubscribe;
        Consumer onError = this.onError;

        if (onSubscribe != null) {
            upstream = upstream.doOnSubscribe(d -> onSubscribe.accept(d));
        }
        if (onError != null) {
            // The error hook is attached after the subscribe hook, so it wraps the
            // already-decorated stream. CallbackAdapter hands the throwable to onError and ends
            // the stream empty.
            upstream = upstream.onErrorResumeNext(new CallbackAdapter(onError));
        }
        return upstream;
    }
}
