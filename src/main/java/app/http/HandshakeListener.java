/*
 * Is attached to each SSL socket TlsSocketFactory configures; both the constructor and the
 * handshake callback do nothing.
 */
package app.http;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;

public class HandshakeListener implements HandshakeCompletedListener{
    public HandshakeListener(TlsSocketFactory host){
    }

    @Override
    public void handshakeCompleted(HandshakeCompletedEvent event) {
    }
}
