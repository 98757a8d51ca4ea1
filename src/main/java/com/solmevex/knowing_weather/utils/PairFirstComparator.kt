/*
 * Orders pairs by their Int first element only, ignoring the second.
 */
package com.solmevex.knowing_weather.utils

class PairFirstComparator<T> : Comparator<Pair<Int, T>> {
    override fun compare(o1: Pair<Int, T>, o2: Pair<Int, T>): Int {
        return compareValues(o1.first, o2.first)
    }
}
