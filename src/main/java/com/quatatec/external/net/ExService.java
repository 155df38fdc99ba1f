package com.quatatec.external.net;

/**
 * Requests of the outside-app scenes, built from the app's RequestManager by Initialization.
 */
public interface ExService {
}
