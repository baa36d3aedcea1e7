package cn.drarovik.bcivastudent.server;

import java.util.Map;

/**
 * Stand-in for the backend's books, units, unit parts and their status (issue 5).
 */
class CourseApi implements BackendServer.Area {

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
    }
}
