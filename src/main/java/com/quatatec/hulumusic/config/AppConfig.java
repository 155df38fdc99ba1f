package com.quatatec.hulumusic.config;

/**
 * The app's switches; ExAppConfig adds those of the outside-app scenes.
 */
public class AppConfig {
}
