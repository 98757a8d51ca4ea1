// Stand-in for daimajia's swipe library Attributes (the library is not served on Maven Central):
// whether one row (Single) or many (Multiple) may be open at once.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
