package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA mdid SDK's id holder (native SDK, not served).
 */
public interface IdSupplier {
    String getOAID();
}
