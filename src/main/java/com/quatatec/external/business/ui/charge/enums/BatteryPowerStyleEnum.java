package com.quatatec.external.business.ui.charge.enums;

/**
 * 充电屏保样式
 */
public enum BatteryPowerStyleEnum {

    BATTERY("battery");

    private final String value;

    BatteryPowerStyleEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
