/**
 * Stand-in for the Android data-binding runtime library (android.databinding): a value holder that
 * tells its callbacks (field id 0) whenever a different value is set.
 */
package android.databinding;

public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public T get() {
        return mValue;
    }

    /**
     * Setting the very same object again notifies nobody.
     */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
