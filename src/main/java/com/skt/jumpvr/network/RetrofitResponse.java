/*
 * Models the server's response envelope, which Gson fills from JSON, holding status, message,
 * field errors, remaining time and a payload of type T. Static helpers handle failures.
 * parseHttpError turns an HTTP error body into that envelope, and getErrorCode turns any throwable
 * into a numeric code. handleError and handleResponse pass these to ActivityDialogs and then hide
 * the loading progress.
 */
package com.skt.jumpvr.network;

import android.content.Context;

import com.skt.jumpvr.dialog.ActivityDialogs;
import com.skt.jumpvr.model.dataset.FieldError;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.LogUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import okio.Buffer;
import okio.BufferedSource;

import com.google.gson.annotations.SerializedName;

import app.text.NetworkEventListenerFactory;

public class RetrofitResponse<T> {

    public static final int DEFAULT_CODE = 0;

    public Throwable error = null;

    // 기본 통신
    @SerializedName(value = "status", alternate = "result")
    public int status;
    /**
     * Gson fills message from either the msg or the message key, just as status accepts status or
     * result.
     */
    @SerializedName(value = "msg", alternate = "message")
    public String message;

    @SerializedName("sntMsg")
    public String sntMessage;
    @SerializedName("fieldErrorList")
    public ArrayList<FieldError> fieldErrors;
    @SerializedName("timeRemaining")
    public int timeRemaining;
    @SerializedName("data")
    public T data;


    /**
     * Returns the server's error envelope read from an HttpException's error body. It returns null
     * when the throwable is another type, the body is absent, or reading fails.
     */
    public static RetrofitResponse parseHttpError(final Throwable throwable)
    {
        RetrofitResponse error = null;

        if(throwable instanceof HttpException)
        {
            try {
                HttpException httpException = (HttpException) throwable;

                ResponseBody errorBody = httpException.response().errorBody();

                if(errorBody!=null)
                {
                    BufferedSource source = errorBody.source();
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer buffer = source.getBuffer();
                    // Reading from a clone leaves the buffered bytes in the source, so the error
                    // body can still be read after this.
                    String errorString = buffer.clone().readString(StandardCharsets.UTF_8);
                    LogUtil.logError("h", "errorString " + errorString);

                    error = JsonHelper.parseObject(errorString, RetrofitResponse.class);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return error;
    }

    /**
     * Maps a failure to a code for the error dialog: the HTTP status for HttpException, 500 for a
     * socket timeout or unknown host, and -1 for anything else. For example, a
     * SocketTimeoutException yields 500.
     */
    public static int getErrorCode(Throwable throwable)
    {
        int sendHttpErrorCode = -1;

        try
        {
            // A null throwable fails here with a NullPointerException, which the catch turns into
            // the -1 result.
            LogUtil.logError("h", throwable.toString());
            if( throwable instanceof HttpException)
            {
                HttpException httpException = (HttpException) throwable;
                sendHttpErrorCode = httpException.code();
            }
            else if  (throwable instanceof SocketTimeoutException)
            {
                sendHttpErrorCode = 500;
            }
            else if  ( throwable instanceof UnknownHostException)
            {
                sendHttpErrorCode = 500;
            }


        }
        catch (Exception e)
        {
            e.printStackTrace();
            LogUtil.logError("h", e.toString());
        }

        return sendHttpErrorCode;
    }

    /**
     * Shows the dialog for getErrorCode's result and then hides the loading progress with a null
     * key. Any exception is printed and dropped; if the dialog call throws, the hide step is
     * skipped.
     */
    public static void handleError(Context context, Throwable throwable)
    {
        try {
            int errorCode = RetrofitResponse.getErrorCode(throwable);
            LogUtil.logDebug("h", "sendHttpRespCode : " + errorCode);
            ActivityDialogs.showHttpCodeDialog(context, errorCode);
            ActivityDialogs.hideLoadingProgressByKey(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow for a parsed envelope: the status dialog is shown with false and two
     * nulls, then the progress is hidden.
     */
    public static void handleResponse(Context context, RetrofitResponse<?> response)
    {
        try {
            ActivityDialogs.showRespStatusCodeDialog(context,response,false,null, null);
            ActivityDialogs.hideLoadingProgressByKey(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves out sntMessage and error; data is printed through its own toString.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = NetworkEventListenerFactory.newBuilderString("RetrofitClientResp{")
                .append("status=").append(status)
                .append(", msg='");

        sb.append(message).append('\'').append(", fieldErrorList='");
        sb.append(fieldErrors).append('\'')
                .append(", timeRemaining='").append(timeRemaining).append('\'')
                .append(", data=").append(data)
                .append('}');

        return sb.toString();
    }
}
