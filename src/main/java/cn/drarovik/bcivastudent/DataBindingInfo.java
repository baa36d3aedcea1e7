/*
 * Empty class with no fields or methods; it holds nothing.
 */
package cn.drarovik.bcivastudent;

public class DataBindingInfo {

}
