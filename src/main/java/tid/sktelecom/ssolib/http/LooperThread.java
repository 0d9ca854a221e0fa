/*
 * Thread body that gives one HttpConnector request its own Looper: it stores a new sequence
 * number, the Looper and a ResponseHandler on the connector, posts 1001 and loops until release()
 * quits.
 */
package tid.sktelecom.ssolib.http;

import android.os.Looper;

class LooperThread implements Runnable {

    public final HttpConnector connector;
    public final String urlString;
    public final HttpConnector.SendType sendType;
    public final CallbackWrapper callback;

    public LooperThread(final HttpConnector connector, final String urlString, final HttpConnector.SendType sendType, final CallbackWrapper callback) {

        this.connector = connector;
        this.urlString = urlString;
        this.sendType = sendType;
        this.callback = callback;
    }



    @Override
    public void run() {

        Looper.prepare();

        HttpConnector.setConnSeq(connector, HttpConnector.nextSeq(connector));
        HttpConnector.setLooper(connector, Looper.myLooper());
        // Created after Looper.prepare(), the handler binds to this thread's Looper, so execute()
        // runs here and not on the UI thread.
        HttpConnector.setHandler(connector, new ResponseHandler(this));

        // 1001: 요청 실행
        HttpConnector.getHandler(connector).sendEmptyMessage(1001);

        Looper.loop();
    }
}
