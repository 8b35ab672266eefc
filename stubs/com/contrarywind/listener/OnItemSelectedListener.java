// Stand-in for Android-PickerView's WheelView (com.contrarywind.listener.OnItemSelectedListener), not served.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
