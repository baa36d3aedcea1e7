package cn.drarovik.bcivastudent.server;

import java.util.Map;

/**
 * Stand-in for the backend's the parent centre: bindings, sub-accounts, statistics, version, log out (issue 11).
 */
class ParentApi implements BackendServer.Area {

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
    }
}
