// Stand-in for Android-PickerView's WheelView: minified name a.a_2 of WheelAdapter, as the code writes it
// (a(int) = getItem, a() = getItemsCount).
package com.contrarywind.a;

public interface a_2<T> {
    T a(int index);

    int a();
}
