/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package cn.drarovik.bcivastudent.event;

public class BuyBookEvent {
}
