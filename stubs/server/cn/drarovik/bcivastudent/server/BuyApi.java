package cn.drarovik.bcivastudent.server;

import java.util.Map;

/**
 * Stand-in for the backend's orders (issue 10).
 */
class BuyApi implements BackendServer.Area {

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
    }
}
