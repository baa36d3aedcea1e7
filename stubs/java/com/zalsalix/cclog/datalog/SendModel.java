/**
 * Stand-in for the cclog library's sending modes (com.zalsalix.cclog.datalog.SendModel).
 */
package com.zalsalix.cclog.datalog;

/**
 * How recorded events are sent; Offline keeps them and sends them in batches.
 */
public enum SendModel {
    Offline
}
