package com.quavevex.bean.api;

import java.io.Serializable;

/**
 * An entry of the scene blacklist (/sceneBlacklist/list).
 */
public class SceneBlackDetails implements Serializable {
}
