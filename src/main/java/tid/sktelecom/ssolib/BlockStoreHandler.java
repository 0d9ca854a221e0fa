/*
 * Keeps one JSON document in Google Play services Block Store, with cloud backup turned off, for
 * the SSO library. `saveSdkData` gathers an access token and device identifiers and writes them
 * under the key "tidSDKData", either merged into an existing JSON object or as a fresh document.
 * `restoreFromBlockStore` reads the stored value back and removes that entry, rewriting whatever
 * remains. Every read-then-write runs in success listeners on the main thread, and failures inside
 * them go to `handleBlockStoreError`, which reports the value with device details attached.
 */
package tid.sktelecom.ssolib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.auth.blockstore.Blockstore;
import com.google.android.gms.auth.blockstore.BlockstoreClient;
import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.gson.Gson;

import java.nio.charset.Charset;

import tid.sktelecom.ssolib.common.DeviceInfo2;
import tid.sktelecom.ssolib.common.SsoLog;

import org.json.JSONObject;
import org.json.JSONTokener;


class BlockStoreHandler {

    /**
     * Despite the name, this strips the SDK entry instead of restoring it. An empty stored value
     * is left untouched, and a failed retrieveBytes has no listener, so it is silently ignored.
     */
    public static void restoreFromBlockStore(final Context context) {
        BlockstoreClient client = Blockstore.getClient(context);
        Task<byte[]> task = client.retrieveBytes();
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                String value = new String(bytes, Charset.forName("UTF8"));
                if (!TextUtils.isEmpty(value)) {
                    try {
                        // isJsonObject only checks for braces, so text like "{x}" passes and
                        // nextValue then throws, which leads to the error report with the raw
                        // value.
                        if (BlockStoreHandler.isJsonObject(value)) {
                            Object obj = new JSONTokener(value).nextValue();
                            // optString returns "" for a missing key, so {"a":1,"tidSDKData":"…"}
                            // is rewritten as {"a":1}, while {"a":1}, which has no entry, is
                            // overwritten with an empty string and loses "a" too.
                            if (obj instanceof JSONObject && !"".equals(((JSONObject) obj).optString("tidSDKData", ""))) {
                                ((JSONObject) obj).remove("tidSDKData");
                                BlockStoreHandler.storeToBlockStore(context, ((JSONObject) obj).toString());
                            } else {
                                BlockStoreHandler.storeToBlockStore(context, "");
                            }
                        } else {
                            BlockStoreHandler.storeToBlockStore(context, "");
                        }
                    } catch (Exception e) {
                        SsoLog.error(e.getMessage());
                        BlockStoreHandler.handleBlockStoreError(context,
                                new ErrorResult.ErrorReporter(SsoErrorCode.COMMON_ERROR_BLOCK_PUT), e, value);
                    }
                }
            }
        });
    }

    /**
     * Text test on the trimmed string only; nothing is parsed, so a brace-wrapped non-JSON string
     * also returns true.
     */
    private static boolean isJsonObjectString(String str) {
        return (str.trim().startsWith("{") && str.trim().endsWith("}"));
    }

    /**
     * The write is asynchronous and only its success is logged. Exceptions thrown while building
     * or submitting the request are reported together with the json being written.
     */
    public static void storeToBlockStore(final Context context, final String json) {
        try {
            final BlockstoreClient client = Blockstore.getClient(context);
            byte[] value = json.getBytes(Charset.forName("UTF8"));
            StoreBytesData storeBytesData = new StoreBytesData.Builder().setBytes(value).setShouldBackupToCloud(false).build();
            Task<Integer> task = client.storeBytes(storeBytesData);
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    SsoLog.debug("BlockStore stored: " + integer + " bytes");
                }
            });
        } catch (Exception e) {
            BlockStoreHandler.handleBlockStoreError(context,
                    new ErrorResult.ErrorReporter(SsoErrorCode.COMMON_ERROR_BLOCK_PUT), e, json);
        }
    }

    public static boolean isJsonObject(String value) {
        return isJsonObjectString(value);
    }

    /**
     * Nothing is stored unless the user's access token, the local device id and the unified device
     * id are all non-empty.
     */
    public static void saveSdkData(final Context context, String sdk_restore_unified_device_id, final String loginId) {
        String sdk_restore_token = SSOInterface.getDBHandler(context).getAccessTokenForUser(loginId);
        String sdk_restore_device_id = DeviceInfo2.getOrCreateDeviceId(context, false);
        if (!TextUtils.isEmpty(sdk_restore_token) && !TextUtils.isEmpty(sdk_restore_device_id) && !TextUtils.isEmpty(sdk_restore_unified_device_id)) {
            final BlockStoreData data = new BlockStoreData(sdk_restore_device_id, sdk_restore_unified_device_id, sdk_restore_token);
            BlockstoreClient client = Blockstore.getClient(context);
            Task<byte[]> task = client.retrieveBytes();
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<byte[]>() {
                @Override
                public void onSuccess(byte[] bytes) {
                    String value = new String(bytes, Charset.forName("UTF8"));
                    try {
                        // For an empty store, Gson writes tidSDKData as a nested object, whereas
                        // the merge branch below stores it as a JSON string produced by toJson.
                        if (TextUtils.isEmpty(value)) {
                            BlockStoreHandler.storeToBlockStore(context, data.toJson());
                        } else if (BlockStoreHandler.isJsonObject(value)) {
                            Object obj = new JSONTokener(value).nextValue();
                            // Other keys are kept only when the existing object already has a
                            // non-empty tidSDKData. Valid JSON without that entry, or non-object
                            // text, is replaced by a fresh document.
                            if (obj instanceof JSONObject && !"".equals(((JSONObject) obj).optString("tidSDKData", ""))) {
                                ((JSONObject) obj).remove("tidSDKData");
                                ((JSONObject) obj).put("tidSDKData", BlockStoreData.getTidSDKData(data).toJson());
                                BlockStoreHandler.storeToBlockStore(context, ((JSONObject) obj).toString());
                            } else {
                                BlockStoreHandler.storeToBlockStore(context, data.toJson());
                            }
                        } else {
                            BlockStoreHandler.storeToBlockStore(context, data.toJson());
                        }
                    } catch (Exception e) {
                        SsoLog.error(e.getMessage());
                        BlockStoreHandler.handleBlockStoreError(context,
                                new ErrorResult.ErrorReporter(SsoErrorCode.COMMON_ERROR_BLOCK_PUT), e, value);
                    }
                }
            });
        }
    }

    /**
     * A non-empty value is parsed as a TidSDKData, where Gson ignores unknown keys. If parsing
     * throws, the raw text is kept in errorString, and an empty value gives an all-null record.
     */
    public static void handleBlockStoreError(Context context, ErrorResult.ErrorReporter errorReporter, Throwable throwable, String value) {
        BlockStoreData.TidSDKData tidSDKData;
        if (TextUtils.isEmpty(value)) {
            tidSDKData = new BlockStoreData.TidSDKData(null, null, null);
        } else {
            try {
                tidSDKData = navigation.ViewFinder.wrap(BlockStoreData.TidSDKData.class).cast(new Gson().fromJson(value, BlockStoreData.TidSDKData.class));
            } catch (Exception e) {
                SsoLog.error(e.getMessage());
                tidSDKData = new BlockStoreData.TidSDKData(null, null, null);
                tidSDKData.setErrorString(value);
            }
        }

        // The record is null only if the parse branch yields null; in that case nothing is
        // reported.
        if (tidSDKData != null) {
            // Device and store details are added just before reporting, so the reported JSON
            // carries them along with any restore values.
            tidSDKData.collectDeviceInfo(context);
            errorReporter.report(context, throwable, tidSDKData.toJson());
        }
    }

    /**
     * Gson serializes this wrapper with its single field name, so the record lands under the key
     * "tidSDKData", the same key that the read paths look up.
     */
    public static class BlockStoreData {
        public static TidSDKData getTidSDKData(BlockStoreData data) {
            return data.tidSDKData;
        }

        public BlockStoreData(String deviceId, String unifiedDeviceId, String restoreToken) {
            tidSDKData = new TidSDKData(deviceId, unifiedDeviceId, restoreToken);
        }

        private TidSDKData tidSDKData;

        public String toJson() {
            return new Gson().toJson(this);
        }

        /**
         * Gson writes these fields under their Java names and leaves out null ones, so data saved
         * by saveSdkData holds only the three restore values, because the device fields are filled
         * only by collectDeviceInfo.
         */
        public static class TidSDKData {
            private String sdk_restore_device_id;
            private String sdk_restore_unified_device_id;
            private String sdk_restore_token;
            private String versionRelease;
            private String versionSDK;
            private String manufacturer;
            private String model;
            private String buildNumber;
            private String storeVersion;
            private String serviceVersion;
            private String errorString;

            public void setErrorString(String errorString) {
                this.errorString = errorString;
            }

            /**
             * Both version lookups share one try, so a missing Play Store package also skips the
             * Play services lookup, and both values stay null.
             */
            public void collectDeviceInfo(Context context) {
                this.versionRelease = Build.VERSION.RELEASE;
                this.versionSDK = Build.VERSION.SDK_INT + "";
                this.manufacturer = Build.MANUFACTURER;
                this.model = Build.MODEL;
                this.buildNumber = Build.DISPLAY;

                try {
                    this.storeVersion = context.getPackageManager().getPackageInfo("com.android.vending", 0).versionName;
                    this.serviceVersion = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionName;
                }
                catch (PackageManager.NameNotFoundException e) {
                    // package not installed: version stays empty
                }
            }

            public TidSDKData(String deviceId, String unifiedDeviceId, String restoreToken) {
                this.sdk_restore_device_id = deviceId;
                this.sdk_restore_unified_device_id = unifiedDeviceId;
                this.sdk_restore_token = restoreToken;
            }

            public String toJson() {
                return new Gson().toJson(this);
            }

            @Override
            public String toString() {
                // Lists only the three restore values, including the token; the device fields and
                // errorString are left out.
                StringBuffer buf = new StringBuffer();
                buf.append("sdk_restore_device_id:" + sdk_restore_device_id + ",");
                buf.append("sdk_restore_unified_device_id:" + sdk_restore_unified_device_id + ",");
                buf.append("sdk_restore_token:" + sdk_restore_token);
                return buf.toString();
            }

            public String getDeviceId() {
                return this.sdk_restore_device_id;
            }

            public String getUnifiedDeviceId() {
                return this.sdk_restore_unified_device_id;
            }

            public String getRestoreToken() {
                return this.sdk_restore_token;
            }
        }
    }
}
