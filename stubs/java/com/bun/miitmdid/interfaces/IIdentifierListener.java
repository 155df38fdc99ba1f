package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA mdid SDK's result listener (native SDK, not served).
 */
public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
