/*
 * Handles messages on a connector's Looper thread: 1001 runs the request, while 2001, 2002 and
 * 2003 are handed to the caller's handler, after which the connector is stopped.
 */
package tid.sktelecom.ssolib.http;

import android.os.Handler;
import android.os.Message;

import tid.sktelecom.ssolib.common.SsoLog;

class ResponseHandler extends Handler {

    public final LooperThread looperThread;

    public ResponseHandler(LooperThread looperThread) {super();this.looperThread = looperThread;}

    @Override
    public void handleMessage(final Message msg) {

        super.handleMessage(msg);
        SsoLog.debug("conn_seq[" + HttpConnector.getConnSeq(looperThread.connector) + "] what=" + msg.what + ", mStopRequest=" + HttpConnector.isStopRequested(looperThread.connector));

        // A stop request overrides every message: the connector is released and any pending result
        // is dropped, so the callback hears nothing.
        if (HttpConnector.isStopRequested(looperThread.connector)) {

            HttpConnector.stop(looperThread.connector);
            return;
        }

        // 2001: 성공, 2002: 오류, 2003: 인증서 오류, 1001: 요청 실행
        switch (msg.what) {
            case 2003:
            case 2001:
            case 2002:
                if (looperThread.callback != null && looperThread.callback.handler != null) {

                    // The copy carries the same what and obj, so the callback runs on its own
                    // handler's thread. Without a callback handler the result is discarded, but
                    // the connector still stops.
                    Message httpMsg = looperThread.callback.handler.obtainMessage(msg.what, msg.obj);
                    looperThread.callback.handler.sendMessage(httpMsg);
                }

                HttpConnector.stop(looperThread.connector);
                break;

            case 1001:
                HttpConnector.request(looperThread.connector, looperThread.urlString, looperThread.sendType);
        }
    }
}
