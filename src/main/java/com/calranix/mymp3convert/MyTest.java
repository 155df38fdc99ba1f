/*
 * Declares one static native method whose String result comes from native code.
 */
package com.calranix.mymp3convert;

public class MyTest {
    public MyTest() {
    }

    public static native String test();

}
