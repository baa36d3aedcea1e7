package cn.drarovik.bcivastudent.server;

import java.util.Map;

/**
 * Stand-in for the backend's point-reading, the Qiniu upload token and the upload endpoint (issue 7).
 */
class PointReadApi implements BackendServer.Area {

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
    }
}
