/*
 * Plain mutable holder for a single text value that the dashboard shows.
 */
package com.quatatec.hulumusic.ui.dashboard;

public class Test {
     public String text;
}
