/*
 * Declares Ktext, an empty class with no members or state.
 */
package cn.drarovik.bcivastudent

class Ktext
