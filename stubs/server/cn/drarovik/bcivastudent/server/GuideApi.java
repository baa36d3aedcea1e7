package cn.drarovik.bcivastudent.server;

import java.util.Map;

/**
 * Stand-in for the backend's the first-run guide, the child's info and the org (issue 4).
 */
class GuideApi implements BackendServer.Area {

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
    }
}
