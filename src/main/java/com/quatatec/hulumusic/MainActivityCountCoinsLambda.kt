/*
 * A shared function that ignores its flag and always returns null.
 */
package com.quatatec.hulumusic

internal object MainActivityCountCoinsLambda : Function1<Boolean, Nothing?> {
    override operator fun invoke(flag: Boolean): Nothing? {
        return null
    }
}
