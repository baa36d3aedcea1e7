package cn.drarovik.bcivastudent.server;

import java.util.Map;

/**
 * Stand-in for the backend's the child's centre: collections, productions, picture upload (issue 12).
 */
class BabyApi implements BackendServer.Area {

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
    }
}
