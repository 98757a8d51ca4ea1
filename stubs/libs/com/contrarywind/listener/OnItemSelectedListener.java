// Stand-in for the contrarywind wheel's OnItemSelectedListener (the wheel picker library is not
// served on Maven Central): told the index a wheel comes to rest on after the user turns it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
