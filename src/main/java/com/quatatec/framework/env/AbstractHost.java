package com.quatatec.framework.env;

/**
 * Picks the host of the environment set with setEnv: 1 dev, 2 qa (fat), 3 beta (uat), 4 release
 * (production).
 */
public abstract class AbstractHost {

    private static int env = 2;

    public static void setEnv(int environment) {
        env = environment;
    }

    public abstract String dev();

    public abstract String qa();

    public abstract String beta();

    public abstract String release();

    public String host() {
        switch (env) {
            case 1:
                return dev();
            case 3:
                return beta();
            case 4:
                return release();
            default:
                return qa();
        }
    }
}
