/*
 * Holds an organization's details as mutable strings, each defaulting to empty, so a no-argument
 * call builds a blank record.
 */
package cn.drarovik.bcivastudent.net.bean

/**
 * Equality, hashCode and copy cover all eleven properties.
 */
data class Org(
    var address: String = "",
    var businessEntity: String = "",
    var contactNumber: String = "",
    var level: String = "",
    var logo: String = "",
    var orgAbbreviation: String = "",
    var orgId: String = "",
    var orgName: String = "",
    var score: String = "",
    var slogan: String = "",
    var tutorSchoolFlag: String = ""
)
