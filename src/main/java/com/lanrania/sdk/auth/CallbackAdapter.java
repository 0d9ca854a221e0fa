/*
 * Holds three untyped values and reinterprets them for each interface it implements: every
 * callback method casts owner, state and extra to the types it needs, so an instance only works
 * for the callback its constructor arguments were built for. Four methods do real work. They set a
 * session's state from an error event, rebuild stored events from a database cursor, route a
 * sign-in result, and save and announce a messaging token. The rest forward the three values plus
 * the callback argument to a static method elsewhere.
 */
package com.lanrania.sdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import com.facebook.i_2;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.y_2;
import com.pubnub.api.builder.dto.PubSubOperation;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.managers.StateManager;
import com.pubnub.api.managers.SubscriptionManager;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.server.SubscribeEnvelope;

import io.sentry.Scope;
import io.sentry.SentryLevel;
import io.sentry.Session;
import io.sentry.UncaughtExceptionHandlerIntegration;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.g0_2;
import io.sentry.i2_2;
import io.sentry.protocol.SentryException;
import io.sentry.r1_2;
import io.sentry.r_2;

import app.text.NetworkEventListenerFactory;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.f0_2;

import encoding.PayloadEncoding;

import events.ImageTransformFunction;
import events.Reporter;
import events.TopBottomRadiusTransform;
import events.TopPaddingListener;

import app.dispatch.DispatchingListener;
import dispatch.EventStore;
import dispatch.PersistedEvent;

import tasks.AsyncResult;
import tasks.BindingViewHolder;
import tasks.UserObserver;

import values.ValueList;

public final class CallbackAdapter implements SignInClientImpl.OnSignInResultListener, EventStore.Function, ListenerSet.Event, UserObserver, PNCallback, Scope.a_2, Scope.b_2 {

    /**
     * Cast to a different type in each callback, so calling a method whose casts do not match the
     * constructor arguments throws ClassCastException.
     */
    public final Object owner;

    public final Object state;

    public final Object extra;

    public CallbackAdapter(Object first, Object second, Object third) {
        this.owner = first;
        this.state = second;
        this.extra = third;
    }

    /**
     * Updates the scope's session from an error event. Status is Crashed if any exception's
     * mechanism has handled explicitly false, and Abnormal if the hint carries a mechanism. The
     * request's user-agent header is recorded when present. session.b() is called only when
     * session.e returns true and the hint is the uncaught-exception handler's type.
     */
    @Override
    public void a(Session session) {
        r1_2 client = (r1_2) this.owner;
        i2_2 event = (i2_2) this.state;
        r_2 hint = (r_2) this.extra;
        Objects.requireNonNull(client);
        if (session != null) {
            ValueList exceptions = event.e;
            boolean crashed = false;
            if (exceptions != null) {

                for (Iterator iterator = exceptions.values.iterator(); iterator.hasNext(); ) {

                    SentryException exception = (SentryException) iterator.next();
                    // An exception explicitly marked as not handled means the session crashed.
                    if (exception.getMechanism() != null
                            && exception.getMechanism().isHandled() != null
                            && !exception.getMechanism().isHandled()) {
                        crashed = true;
                        break;
                    }
                }
            }

            Session.State status;
            if (crashed) {
                status = Session.State.Crashed;
            } else {
                status = null;
            }

            // errored is also true without a crash whenever event.b() holds.
            boolean errored = Session.State.Crashed == status || event.b();

            String userAgent;
            if (event.getRequest() != null && event.getRequest().getHeaders() != null && event.getRequest().getHeaders().containsKey("user-agent")) {
                userAgent = (String) event.getRequest().getHeaders().get("user-agent");
            } else {
                userAgent = null;
            }

            Object sdkHint = io.sentry.util.c_2.b(hint);
            String mechanism;
            // Status is reassigned after the crash check, so a hint mechanism overrides Crashed.
            // For example, an unhandled exception together with an a_2 hint ends as Abnormal with
            // errored still true.
            if (sdkHint instanceof io.sentry.hints.a_2) {
                mechanism = ((io.sentry.hints.a_2) sdkHint).mechanism();
                status = Session.State.Abnormal;
            } else {
                mechanism = null;
            }

            if (session.e(status, userAgent, errored, mechanism) && UncaughtExceptionHandlerIntegration.a_2.class.isInstance(io.sentry.util.c_2.b(hint))) {
                session.b();
            }
        } else {
            // With no session on the scope nothing is updated; only an INFO line is logged.
            client.a_5.getLogger().log(SentryLevel.INFO, "Session is null on scope.withSession");
        }
    }

    /**
     * Turns every remaining cursor row into a PersistedEvent appended to the list held in state,
     * and always returns null. Columns: 0 id, 1 transport name, 2 event millis, 3 uptime millis, 4
     * encoding name, 5 inline bytes, 6 optional code, 7 inline flag.
     */
    @Override
    public Object apply(Object input) {
        EventStore store = (EventStore) this.owner;
        List events = (List) this.state;
        Reporter context = (Reporter) this.extra;
        Cursor cursor = (Cursor) input;
        PayloadEncoding defaultEncoding = EventStore.DEFAULT_ENCODING;
        Objects.requireNonNull(store);

        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // Any nonzero value in column 7 means the payload bytes sit in column 5 of this row;
            // zero means they are looked up by event id.
            boolean inline = cursor.getInt(7) != 0;
            TopBottomRadiusTransform.Builder builder = TopBottomRadiusTransform.builder();
            builder.setTransportName(cursor.getString(1));
            builder.setEventMillis(cursor.getLong(2));
            builder.setUptimeMillis(cursor.getLong(3));
            if (inline) {
                String encodingName = cursor.getString(4);
                byte[] bytes = cursor.getBlob(5);
                PayloadEncoding encoding;
                // A null encoding name falls back to EventStore.DEFAULT_ENCODING, in both
                // branches.
                if (encodingName == null) {
                    encoding = EventStore.DEFAULT_ENCODING;
                } else {
                    encoding = new PayloadEncoding(encodingName);
                }

                ImageTransformFunction payload = new ImageTransformFunction(encoding, bytes);
                builder.setEncodedPayload(payload);
            } else {
                // The payload is stored separately in the event_payloads table.
                String encodingName = cursor.getString(4);
                PayloadEncoding encoding;
                if (encodingName == null) {
                    encoding = EventStore.DEFAULT_ENCODING;
                } else {
                    encoding = new PayloadEncoding(encodingName);
                }

                String eventId = String.valueOf(id);
                // Payload rows are matched on the event id as a string and ordered by
                // sequence_num. The cursor goes with i_2.d to EventStore.tryWithCursor, whose
                // result is cast to the payload bytes.
                byte[] bytes = (byte[]) EventStore.tryWithCursor(store.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{eventId}, (String) null, (String) null, "sequence_num"), i_2.d);
                ImageTransformFunction payload = new ImageTransformFunction(encoding, bytes);
                builder.setEncodedPayload(payload);
            }

            // The code is set only when column 6 is not SQL NULL, so a missing code stays unset
            // instead of becoming 0.
            if (!cursor.isNull(6)) {
                Integer code = cursor.getInt(6);
                ((TopPaddingListener.Builder) builder).code = code;
            }

            TopBottomRadiusTransform event = builder.build();
            events.add(new PersistedEvent(id, context, event));
        }

        return null;
    }

    /**
     * Routes a sign-in result. Success goes straight to the listener, and code 11 starts the
     * service install flow. Any other failure retries sign-in with the given intent, or is
     * reported to the listener when there is no intent.
     */
    @Override
    public void onSignInResult(SignInResult result, Intent intent) {
        SignInClientImpl client = (SignInClientImpl) this.owner;
        DispatchingListener listener = (DispatchingListener) this.state;
        Activity activity = (Activity) this.extra;
        Objects.requireNonNull(client);
        if (result.isSuccess()) {
            f0_2.h0("GaaSignInClientImpl", "Background login successfully completed.");
            listener.onSignInResult(result);
        } else if (result.code == 11) {
            f0_2.h0("GaaSignInClientImpl", "The service needs to be updated.");

            ObserverWrapper installCallback = new ObserverWrapper(client, activity, listener);
            f0_2.h0("GaaSignInClientImpl", "Start the service installation flow.");
            // The receiver is bound to the client dispatcher's handler and wraps installCallback.
            // It travels to SignInActivity as result_receiver along with the client's connection
            // info.
            GaaSignInClientImpl$2 receiver = new GaaSignInClientImpl$2(client, client.dispatcher.handler, installCallback);
            Intent downloadIntent = new Intent(activity, SignInActivity.class);
            downloadIntent.setAction("com.lanrania.sdk.ACTION_DOWNLOAD");
            downloadIntent.putExtra("result_receiver", receiver);
            downloadIntent.putExtra("connection_info", client.connectionInfo);
            activity.startActivity(downloadIntent);
        } else if (intent != null) {
            // Reached only for a non-success result other than code 11 that came with an intent.
            client.startSignIn(activity, intent, listener);
        } else {
            listener.onSignInResult(result);
        }
    }

    /**
     * Saves the fetched token, then announces it only when it differs from the cached one. The
     * method always returns a completed result that holds the token.
     */
    @Override
    public AsyncResult registerToken(Object value) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.owner;
        String entity = (String) this.state;
        y_2.a_2 cachedToken = (y_2.a_2) this.extra;
        String token = (String) value;
        y_2 store = FirebaseMessaging.d(messaging.d);
        String subtype = messaging.e();
        String appVersion = messaging.k.a();
        // Synchronizing on the store keeps this encode-and-commit from interleaving with other
        // code locked on the same store; commit writes synchronously.
        synchronized (store) {
            String encoded = y_2.a_2.a(token, appVersion, System.currentTimeMillis());
            // When encoding returns null nothing is written, but the new-token check below still
            // runs.
            if (encoded != null) {
                SharedPreferences.Editor editor = store.a_5.edit();
                editor.putString(store.a(subtype, entity), encoded);
                editor.commit();
            }
        }

        // A null cache or a different token string counts as new; an identical token is saved
        // again but not announced.
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            FirebaseApp app = messaging.a;
            app.a();
            // Only the app named [DEFAULT] broadcasts the NEW_TOKEN intent; other Firebase apps
            // just get the stored token.
            if ("[DEFAULT]".equals(app.b)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    StringBuilder message = NetworkEventListenerFactory.newBuilderString("Invoking onNewToken for app: ");
                    app = messaging.a;
                    app.a();
                    String appName = app.b;
                    Log.d("FirebaseMessaging", message.append(appName).toString());
                }

                Intent newTokenIntent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                newTokenIntent.putExtra("token", token);
                (new com.google.firebase.messaging.i_2(messaging.d)).c(newTokenIntent);
            }
        }

        return BindingViewHolder.completed(token);
    }

    /**
     * This and the two methods below do no work themselves: they pass the three fields, in
     * constructor order, plus the callback argument to a static method.
     */
    @Override
    public void b(g0_2 item) {
        SentryGestureListener.a((SentryGestureListener) this.owner, (Scope) this.state, (g0_2) this.extra, item);
    }

    @Override
    public void invoke(Object listener) {
        DefaultAnalyticsCollector.C((AnalyticsListener.EventTime) this.owner, (Format) this.state, (DecoderReuseEvaluation) this.extra, (AnalyticsListener) listener);
    }

    @Override
    public void onResponse(Object result, PNStatus status) {
        SubscriptionManager.a((SubscriptionManager) this.owner, (PubSubOperation[]) this.state, (StateManager.SubscriptionStateData) this.extra, (SubscribeEnvelope) result, status);
    }
}
