package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for the support library's Fragment, as far as ARouter 1.5.2's bytecode names it (an
 * instanceof check and setArguments for fragment routes; the app has no fragment route).
 */
public class Fragment {

    private Bundle arguments;

    /**
     * No getArguments here, unlike the real Fragment.
     */
    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }
}
