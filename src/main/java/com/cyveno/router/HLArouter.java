/*
 * Wraps ARouter setup: init starts it only for a non-null Application and reports whether it did
 * so, and getInstance calls ARouter.getInstance again if the first call throws InitException.
 */
package com.cyveno.router;

import android.app.Application;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

public class HLArouter {
    public static ARouter getInstance(){
        ARouter aRouter = null;
        try {
            aRouter = ARouter.getInstance();
        }catch (InitException e){
            // retried below
        }
        // If the second call also fails, its InitException propagates to the caller.
        return (aRouter == null) ? ARouter.getInstance(): aRouter;
    }

    public static boolean init(Application application){
        if (application != null){
            ARouter.init(application);
            return true;
        }else {
            return false;
        }
    }
}
