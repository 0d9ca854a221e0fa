/*
 * Drives the FIDO UAF client, RpClient, against the FIDO server from FidoStandIn and the server
 * from Launch. It covers the provider authenticator list, deregistration of stored keys, and
 * registration followed by authentication. RpClient reports through callbacks run by the main
 * looper, so each wait uses idleUntil, which runs the looper until a result appears. Registration
 * and authentication also pass through the bundled ClientActivity. runClient starts that activity
 * by hand, answers its ASM requests with AsmStandIn and hands its result to
 * RpClient.onActivityResult. Keys live in the key_information table of the KeyInfoHelper
 * singleton, which setUp empties before each test.
 */
package com.skplanet.fido.uaf.tidclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;
import com.skplanet.fido.uaf.tidclient.combolib.client.client.ClientActivity;
import com.skplanet.fido.uaf.tidclient.data.AuthenticatorResult.AuthenticatorInfo;
import com.skplanet.fido.uaf.tidclient.data.FidoProcessResult;
import com.skplanet.fido.uaf.tidclient.data.OIDCError;
import com.skplanet.fido.uaf.tidclient.network.request.RequestCode;
import com.skplanet.fido.uaf.tidclient.util.RpInterface.RpLoginAuthenticatorListCallback;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import auth.AuthRequestInfo;
import db.keyinfo.KeyInfoHelper;
import server.ApiStandIn;
import server.FidoStandIn;
import standin.fido.AsmStandIn;
import start.Launch;

/** H2: the FIDO client's public calls (authenticator list, deregistration, registration) against the FIDO server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RpClientTest {

    private FidoStandIn server;
    private ApiStandIn api;
    /**
     * asm builds the result intent for each request ClientActivity sends to the device's ASM.
     */
    private final AsmStandIn asm = new AsmStandIn();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The API server starts before the FIDO server, and tearDown stops them in reverse order.
        api = Launch.server();
        server = FidoStandIn.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // KeyInfoHelper is a singleton, so its key table outlives a test: each test starts with none.
        KeyInfoHelper.getInstance(activity).getWritableDatabase().delete("key_information", null, null);
        // client-1 given to initialize appears in the metadata path that the list test checks.
        // setHost points RpClient at this test's FIDO server.
        RpClient.initialize(activity, "client-1");
        RpClient.setHost(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        Launch.stop(api);
    }

    private static void idleUntil(Callable<Boolean> done) throws Exception {
        // The loop runs at most 300 rounds of idle plus 20 ms, about six seconds, then returns
        // without failing. The caller's assertion catches a result that never arrived.
        for (int i = 0; i < 300 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private Object[] providerList() throws Exception {
        // A one-element array lets the anonymous callback store either the list or the error. The
        // caller tells them apart by casting.
        final Object[] outcome = new Object[1];
        RpClient.INSTANCE.requestProviderAuthenticatorList(new RpLoginAuthenticatorListCallback() {
            @Override
            public void onResponse(List<AuthenticatorInfo> authenticatorInfos) {
                outcome[0] = authenticatorInfos;
            }

            @Override
            public void onFailure(OIDCError error) {
                outcome[0] = error;
            }
        });
        // A null slot means neither callback has run yet.
        idleUntil(() -> outcome[0] != null);
        return outcome;
    }

    @Test
    public void theProviderListKeepsOnlyProviderAppsAndAnEmptyListIsAnError() throws Exception {
        // With no authenticators on the server, the call fails with NOT_FOUND_AUTHENTICATOR rather
        // than returning an empty list.
        OIDCError none = (OIDCError) providerList()[0];
        assertEquals(AuthenticatorStatus.NOT_FOUND_AUTHENTICATOR.getCode(), none.getCode());

        // The two entries differ in their third argument, and only the VALIDATION_SCHEME one comes
        // back in the list.
        server.addAuthenticator("com.example.provider", "Provider", "VALIDATION_SCHEME", "SCHEME");
        server.addAuthenticator("com.example.consumer", "Consumer", "RETURN_SCHEME", "SCHEME");
        List<AuthenticatorInfo> list = (List<AuthenticatorInfo>) providerList()[0];

        assertEquals(1, list.size());
        assertEquals("com.example.provider", list.get(0).getAppId());
        // paths records requests in order, and index 1 is the second list call's request to the
        // metadata path for client-1.
        assertTrue(server.paths.get(1).startsWith("/public/channel/v10/metadata/clients/client-1/"));
    }

    private FidoProcessResult[] uafRequest(int requestCode) {
        // Success and failure store into the same slot, so callers read result[0].code to tell
        // them apart.
        final FidoProcessResult[] result = new FidoProcessResult[1];
        RpClient.INSTANCE.setListener(new RpClient.FidoListener() {
            @Override
            public void onResult(FidoProcessResult r) {
                result[0] = r;
            }

            @Override
            public void onFailure(int statusCode, FidoProcessResult r) {
                result[0] = r;
            }
        });
        Bundle bundle = new Bundle();
        // The bundle's fidoType is PIN, matching the "PIN" argument passed with it.
        bundle.putSerializable("fidoType", RpClient.FidoType.PIN);
        // requestCode chooses the operation. The tests below pass 5 for deregistration and
        // RequestCode.REGISTER and AUTHENTICATE for the others.
        RpClient.INSTANCE.getUAFRequest(activity, "access-token", "user-1", requestCode, "PIN", false, bundle);
        return result;
    }

    @Test
    public void deregistrationRemovesTheKeysTheServerNames() throws Exception {
        // The server holds key-1 for user-1 under this AAID, and the local table holds the same
        // key id at authenticator index 1.
        server.addRegistration("user-1", "CD01#07D1", "key-1");
        ContentValues row = new ContentValues();
        row.put("authenticatoridx", "1");
        row.put("appid", "app");
        row.put("keyid", "key-1");
        KeyInfoHelper.getInstance(activity).getWritableDatabase().insert("key_information", null, row);
        final FidoProcessResult[] result = uafRequest(5);
        idleUntil(() -> result[0] != null);

        // Deregistration completes with code 2 here, where registration and authentication
        // complete with 0.
        assertEquals(2, result[0].code);
        assertTrue(KeyInfoHelper.getInstance(activity).queryKeys("SELECT * FROM key_information").isEmpty());
        assertTrue(server.registrationsOf("user-1").isEmpty());
    }

    @Test
    public void deregistrationKeepsTheOtherKeysOfThatAuthenticator() throws Exception {
        server.addRegistration("user-1", "CD01#07D1", "key-1");
        // Both local keys sit at authenticator index 1, but the server names only key-1.
        for (String keyId : new String[] {"key-1", "key-2"}) {
            ContentValues row = new ContentValues();
            row.put("authenticatoridx", "1");
            row.put("appid", "app");
            row.put("keyid", keyId);
            KeyInfoHelper.getInstance(activity).getWritableDatabase().insert("key_information", null, row);
        }
        final FidoProcessResult[] result = uafRequest(5);
        idleUntil(() -> result[0] != null);

        assertEquals(2, result[0].code);
        List<AuthRequestInfo> left = KeyInfoHelper.getInstance(activity).queryKeys("SELECT * FROM key_information");
        assertEquals(1, left.size());
        // Only the key the server listed is deleted, so key-2 is the one row left.
        assertEquals("key-2", left.get(0).getKeyId());
    }

    /** What the app's activity does with the bundled client's result: the client runs, asking the device's ASM, and its result goes back to RpClient. */
    private void runClient() throws Exception {
        // RpClient starts the client for a result on the test activity, and that intent must
        // resolve to the bundled ClientActivity.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ClientActivity.class.getName(), activity.getPackageManager().resolveActivity(started.intent, 0).activityInfo.name);
        ActivityController<ClientActivity> controller = Robolectric.buildActivity(ClientActivity.class, started.intent);
        ClientActivity client = controller.get();
        // The calling package is set before setup, so ClientActivity sees the test app as its
        // caller from its first lifecycle step.
        shadowOf(client).setCallingPackage(activity.getPackageName());
        controller.setup();
        // Each round either answers one pending ASM request with RESULT_OK and asm's reply or
        // idles the looper. The loop ends when the client finishes or after 300 rounds.
        for (int i = 0; i < 300 && !client.isFinishing(); i++) {
            IntentForResult toAsm = shadowOf(client).getNextStartedActivityForResult();
            if (toAsm != null) {
                shadowOf(client).receiveResult(toAsm.intent, Activity.RESULT_OK, asm.answer(toAsm.intent));
            } else {
                idleUntil(() -> true);
            }
        }
        // The client's result code and intent go back under the request code RpClient used, as the
        // app's activity would forward them.
        RpClient.INSTANCE.onActivityResult(activity, started.requestCode, shadowOf(client).getResultCode(), shadowOf(client).getResultIntent());
    }

    /** Registration goes from the server's Reg request through the bundled client and the device's ASM to the server, which keeps the new key; the key then authenticates. */
    @Test
    public void registrationAndAuthenticationCompleteThroughTheDevicesAsm() throws Exception {
        FidoProcessResult[] registered = uafRequest(RequestCode.REGISTER);
        runClient();
        idleUntil(() -> registered[0] != null);
        // The result's string form is the failure message, so a wrong code shows the whole result.
        assertEquals(String.valueOf(registered[0]), 0, registered[0].code);
        // the server's answer goes back to the client as the operation's completion
        runClient();

        // The server now keeps exactly one registration for user-1, with aaid CD01#07D1.
        List<JsonObject> keys = server.registrationsOf("user-1");
        assertEquals(1, keys.size());
        assertEquals("CD01#07D1", keys.get(0).get("aaid").getAsString());

        FidoProcessResult[] authenticated = uafRequest(RequestCode.AUTHENTICATE);
        runClient();
        idleUntil(() -> authenticated[0] != null);

        assertEquals(String.valueOf(authenticated[0]), 0, authenticated[0].code);
        // The two sendUafResponse calls come from the registration and the authentication.
        assertEquals(2, server.paths.stream().filter(path -> path.equals("/uaf/v10/fido/sendUafResponse")).count());
    }
}
