/*
 * Wraps one Agora RtcEngine together with its audio effect manager and a single outgoing data
 * stream. The constructor builds a daily log file setting and wraps the caller's CallbackRegistry
 * in an RtcEventHandler that becomes the engine's event handler. It then creates the engine,
 * passes its native handle to nativeInit and sets the effects volume. If any of these steps
 * throws, the exception is printed and the remaining fields stay null. sendStreamData creates the
 * data stream on its first successful call and reuses that stream id afterwards, and
 * closeDataStream only forgets the id so the next send creates a new stream.
 */
package com.skt.mr.mrlis;

import android.content.Context;
import android.util.Log;

import com.skt.jumpvr.util.LogUtil;
import com.skt.mr.mrlis.eventhandler.RtcEventHandler;

import io.agora.rtc2.Constants;
import io.agora.rtc2.DataStreamConfig;
import io.agora.rtc2.IAudioEffectManager;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;

import java.text.SimpleDateFormat;
import java.util.Date;

import callback.CallbackRegistry;

/**
 * Agora Rtc Engine
 */
public class AgoraEngine
{
    /**
     * Tag for Agora Engine
     */
    private static final String TAG = AgoraEngine.class.getSimpleName();

    static {
        // Loads the native library when the class is first used, before nativeInit can be called
        // on any instance.
        System.loadLibrary("apm-plugin-raw-data");
    }

    /**
     * Default audio effect volume
     */
    private final int DEFAULT_EFFECT_VOLUME = 35;

    /** Rtc engine instance */
    private RtcEngine mRtcEngine;
    /** Audio effect manager */
    private IAudioEffectManager mAudioEffectManager;

    /**
     * Native initialization
     * @param engine RtcEngine Handle
     * @return native result
     */
    public native boolean nativeInit(long engine);

    /**
     * Constructure
     * @param context context
     * @param appId application id of agora
     * @param eventHandler Event handler instance
     */
    public AgoraEngine(Context context, String appId, CallbackRegistry eventHandler) {
        try {
            RtcEngineConfig.LogConfig logConfig = new RtcEngineConfig.LogConfig();
            // The log level depends on LogUtil.enabled: INFO when it is set, ERROR otherwise.
            logConfig.level = Constants.LogLevel.getValue(LogUtil.enabled ? Constants.LogLevel.LOG_LEVEL_INFO : Constants.LogLevel.LOG_LEVEL_ERROR);
            // The yyyyMMdd pattern gives every engine created on the same calendar day the same
            // log file path under logRtc.
            String format = "yyyyMMdd";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // getExternalFilesDir can return null, and the resulting exception is caught below, so
            // no engine is created.
            logConfig.filePath = context.getExternalFilesDir(null).getPath() + "/logRtc/agora_rtc-" + sdf.format(new Date()) + ".log";
            // Caps the Agora log file at 2048 KB.
            logConfig.fileSizeInKB = 2048;

            RtcEventHandler eventHandlerRtc = new RtcEventHandler();
            eventHandlerRtc.setMainEventHandler(eventHandler);

            RtcEngineConfig config = new RtcEngineConfig();
            config.mAppId = appId;
            config.mEventHandler = eventHandlerRtc;
            config.mContext = context;
            config.mLogConfig = logConfig;
            mRtcEngine = RtcEngine.create(config);

            // The boolean returned by nativeInit is ignored, so a failed native setup does not
            // stop construction.
            nativeInit(mRtcEngine.getNativeHandle());

            mAudioEffectManager = mRtcEngine.getAudioEffectManager();
            // Applies the default effects volume of 35 once, right after the engine is created.
            mAudioEffectManager.setEffectsVolume(DEFAULT_EFFECT_VOLUME);

        } catch (Exception e) {
            // Any failure is only printed, so callers must be ready for rtcEngine() and
            // audioEffectManager() to return null.
            e.printStackTrace();
        }
    }

    /**
     * Get AudioEffectManager
     * @return {@link IAudioEffectManager}
     */
    public IAudioEffectManager audioEffectManager() {
        return mAudioEffectManager;
    }

    /**
     * Calls nothing on the engine; it only clears the local flag and id, so the next
     * sendStreamData call creates a fresh stream.
     */
    public void closeDataStream() {
        dataStreamCreated = false;
        dataStreamId      = 0;
    }

    /**
     * Release RTC Engine
     */
    public void release() {
        if( null != mRtcEngine ) {
            // RtcEngine.destroy is static and takes no instance; mRtcEngine keeps its reference,
            // so rtcEngine() still returns it after release.
            RtcEngine.destroy();
        }
    }

    /**
     * Get {@link RtcEngine}
     * @return {@link RtcEngine}
     */
    public RtcEngine rtcEngine() {
        return mRtcEngine;
    }

    // data stream
    public boolean dataStreamCreated = false;
    /**
     * Meaningful only while dataStreamCreated is true; it holds the id returned by
     * createDataStream.
     */
    public int     dataStreamId      = 0;

    /**
     * Send RawData
     * @param data Raw data
     */
    public boolean sendStreamData( byte[] data ) {

        if( mRtcEngine == null ) {
            LogUtil.logInfo( TAG, "RTC Engine is not initialized. SendStreamData API Skipped." );
            return false;
        }

        if( data == null ) {
            LogUtil.logInfo( TAG, "Data is null" );
            return false;
        }

        if( data.length == 0 ) {
            LogUtil.logInfo( TAG, "Data size is zero" );
            return false;
        }

        // The stream is created lazily, unordered and synced with audio, on the first send that
        // passes the checks above.
        if( dataStreamCreated == false ) {
            DataStreamConfig config = new DataStreamConfig();
            config.ordered          = false;
            config.syncWithAudio    = true;

            // A negative result is an error code, and a value of zero or more is the stream id; on
            // failure the flag stays false, so the next call tries again.
            int ret = mRtcEngine.createDataStream( config );
            if( ret < 0 ) {
                Log.e( TAG, "createDataStream call failed: " + ret + ", please check your params" );
                dataStreamCreated = false;
                return false;
            }

            dataStreamId = ret;
            LogUtil.logInfo( TAG, new StringBuilder("createDataStream call succeed: ").append( dataStreamId ).toString() );

            dataStreamCreated = true;
        }

        // Any non-zero result counts as failure, but the stream id is kept for later sends.
        int ret = mRtcEngine.sendStreamMessage( dataStreamId, data );
        if( ret != 0 ) {
            Log.e( TAG, "sendStreamMessage call failed: " + ret + ", please check your params" );
            return false;
        }

        LogUtil.logInfo( TAG, new StringBuilder("sendStreamMessage call success: ").append( data.length ).append( " byte" ).toString() );

        return true;
    }

}
