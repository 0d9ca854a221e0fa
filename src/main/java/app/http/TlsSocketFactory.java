/*
 * Wraps the platform's default TLS socket factory so that every socket it creates passes through
 * configureSocket. For SSL sockets that step limits protocols to TLSv1.1 and TLSv1.2, filters
 * cipher suites by name token and attaches a HandshakeListener. Other sockets, and null, pass
 * through unchanged.
 */
package app.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {

    public SSLSocketFactory delegate;
    public TlsSocketFactory () throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null arguments select the default key managers, trust managers and source of randomness.
        context.init(null, null, null);
        delegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // This overload layers TLS over an existing socket; like the other overloads it delegates
        // creation and then configures the result.
        return configureSocket(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return configureSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return configureSocket(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return configureSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return configureSocket(delegate.createSocket(address, port, localAddress, localPort));
    }



    public final Socket configureSocket(Socket s) {
        // instanceof is already false for null, so a null socket is returned as is.
        if (s != null && s instanceof SSLSocket) {
            ((SSLSocket) s).setEnabledProtocols(new String[] {
                "TLSv1.1", "TLSv1.2" });
        }
        if(s != null && s instanceof SSLSocket)
            excludeWeakCiphers((SSLSocket) s);
        return s;
    }

    /**
     * Keeps a suite only if none of its upper-cased, underscore-separated tokens equals ANON,
     * NULL, MD5, RC4 or SHA exactly. TLS_RSA_WITH_AES_128_CBC_SHA has the token SHA and is
     * dropped, while TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256 has SHA256 and is kept.
     */
    private void excludeWeakCiphers(SSLSocket sslsocket) {
        // Starts from the supported suites rather than the enabled ones, so a suite disabled by
        // default becomes enabled if it passes the filter.
        String[] ciphers = sslsocket.getSupportedCipherSuites();
        String[] exludedCipher = {"ANON","NULL","MD5","RC4","SHA"};
        ArrayList<String> list = new ArrayList<String>();
        for (String cipher : ciphers) {
            boolean containValue = true;
            List<String> cipherSuit = Arrays.asList(cipher.toUpperCase().split("_"));
            for(String value : exludedCipher) {
                if(cipherSuit.contains(value)) {
                    containValue = false;
                    break;
                }
            }
            if(containValue) list.add(cipher);
        }
        sslsocket.setEnabledCipherSuites(list.toArray(new String[list.size()]));
        // A new listener is attached to each socket configured here.
        sslsocket.addHandshakeCompletedListener(new HandshakeListener(this));
    }
}
