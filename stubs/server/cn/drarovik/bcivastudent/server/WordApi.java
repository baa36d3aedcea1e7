package cn.drarovik.bcivastudent.server;

import java.util.Map;

/**
 * Stand-in for the backend's the words and sentences of a unit (issue 6).
 */
class WordApi implements BackendServer.Area {

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
    }
}
