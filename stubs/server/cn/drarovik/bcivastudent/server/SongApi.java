package cn.drarovik.bcivastudent.server;

import java.util.Map;

/**
 * Stand-in for the backend's songs, collections of songs and sung productions (issue 8).
 */
class SongApi implements BackendServer.Area {

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
    }
}
