/*
 * Adds an empty onItemClick(position) hook to ViewControl for subclasses to override.
 */
package cn.drarovik.bcivastudent.base;

public class ListViewControl extends ViewControl {
    public void onItemClick(int position) {

    }
}
