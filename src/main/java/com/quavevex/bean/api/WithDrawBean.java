/*
 * Serializable wrapper around a single withdrawal code, set at construction and replaceable
 * through the setter; null is accepted.
 */
package com.quavevex.bean.api;

import java.io.Serializable;

public class WithDrawBean implements Serializable {

    private String withdrawalCode;

    public WithDrawBean(String code) {
        this.withdrawalCode = code;
    }

    public String getWithdrawalCode() {
        return withdrawalCode;
    }

    public void setWithdrawalCode(String withdrawalCode) {
        this.withdrawalCode = withdrawalCode;
    }
}
