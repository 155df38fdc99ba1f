/*
 * Base for the handler of one link. A subclass gets the Context and the parsed Scheme at
 * construction, reads them through the protected fields, and does its work in handler().
 */
package com.quatatec.router;

import android.content.Context;

/**
 * Handles one link path registered with NRouter.addSupport.
 */
public abstract class Dispatch {

    protected Context context;

    protected Scheme scheme;

    public Dispatch(Context context, Scheme scheme) {
        this.context = context;
        this.scheme = scheme;
    }

    public abstract void handler();
}
