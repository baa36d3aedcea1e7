package cn.drarovik.bcivastudent.server;

import java.util.Map;

/**
 * Stand-in for the backend's shares (issue 13).
 */
class ShareApi implements BackendServer.Area {

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
    }
}
