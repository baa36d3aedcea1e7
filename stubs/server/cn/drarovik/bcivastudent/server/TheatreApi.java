package cn.drarovik.bcivastudent.server;

import java.util.Map;

/**
 * Stand-in for the backend's scenes, their videos and dubbed productions (issue 9).
 */
class TheatreApi implements BackendServer.Area {

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
    }
}
