/*
 * Public fields with no checks, so any of them may be null. The award is kept as text rather than
 * a number and is shown as given.
 */
package com.quavevex.bean.api;

import java.io.Serializable;

/**
 * One line of the coin balance: the finished task, when, and the coins as text ("-" when spent).
 */
public class CoinsBalanceItem implements Serializable {
    public String title;
    public String createTime;
    public String awardText;
}
