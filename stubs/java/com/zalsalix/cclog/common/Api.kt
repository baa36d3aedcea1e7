/**
 * Stand-in for the cclog library's server settings (com.zalsalix.cclog.common.Api): it only keeps
 * the environment code.
 */
package com.zalsalix.cclog.common

object Api {

    /** "1" develop, "2" pre-release, "3" release. */
    var devModel: String = "3"
}
