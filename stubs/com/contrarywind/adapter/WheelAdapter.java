// Stand-in for Android-PickerView's WheelView (com.contrarywind.adapter.WheelAdapter), not served.
package com.contrarywind.adapter;

import com.contrarywind.a.a_2;

public interface WheelAdapter<T> extends a_2<T> {
    int getItemsCount();

    T getItem(int index);

    @Override
    default T a(int index) {
        return getItem(index);
    }

    @Override
    default int a() {
        return getItemsCount();
    }
}
