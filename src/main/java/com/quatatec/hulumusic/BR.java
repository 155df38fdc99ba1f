package com.quatatec.hulumusic;

/**
 * A class containing data binding IDs.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int callback = 2;

  public static final int categoryViewModel = 3;

  public static final int click = 4;

  public static final int coinsViewModel = 5;

  public static final int dashboardViewModel = 6;

  public static final int handler = 7;

  public static final int homeViewModel = 8;

  public static final int index = 9;

  public static final int mfvm = 10;

  public static final int playbackUIEventHandler = 11;

  public static final int playbackViewModel = 12;

  public static final int player = 13;

  public static final int rumorViewModel = 14;

  public static final int saw = 15;

  public static final int sign = 16;

  public static final int song = 17;

  public static final int songViewModel = 18;

  public static final int svm = 19;

  public static final int timeLineFormatter = 20;

  public static final int viewModel = 21;

  public static final int vm = 22;
}
