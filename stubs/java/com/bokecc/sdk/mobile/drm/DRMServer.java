/**
 * Stand-in for the CC video SDK DRMServer, the local server that decrypts DRM video for the
 * player. The stand-in player plays its address directly, so the server only holds a local port
 * on 127.0.0.1 and serves nothing.
 */
package com.bokecc.sdk.mobile.drm;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

public class DRMServer {
    private ServerSocket serverSocket;

    /**
     * No requests are made, so there is nothing to retry.
     */
    public void setRequestRetryCount(int count) {
    }

    /**
     * Starting a server that is already running keeps its port.
     */
    public void start() throws IOException {
        if (serverSocket == null || serverSocket.isClosed()) {
            serverSocket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        }
    }

    public int getPort() {
        return serverSocket == null ? 0 : serverSocket.getLocalPort();
    }

    /**
     * The real server drops the previous video's decryption state here; the stand-in keeps none.
     */
    public void reset() {
    }

    public void stop() {
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
