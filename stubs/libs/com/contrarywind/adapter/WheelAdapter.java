// Stand-in for the contrarywind wheel's WheelAdapter (the wheel picker library is not served on
// Maven Central): the items a wheel shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
