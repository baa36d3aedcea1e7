/*
 * Wraps a single Org, and each instance built without arguments gets its own new blank Org.
 */
package cn.drarovik.bcivastudent.net.bean

data class OrgBean(
    var org: Org = Org()
)
