package com.maverickce.assemadbase.impl;

/**
 * Stand-in for the Midas ad SDK's exit-dialog listener (ad SDK, not served).
 */
public interface IUnitaryListener {

    void onContinueBrowsing();

    void onConfirmExit();
}
