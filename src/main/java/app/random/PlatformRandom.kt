/*
 * Hands out the java.util.Random held in its storage, casting it on each call.
 */
package app.random

import java.util.Random

class PlatformRandom : dd.a_2() {
    val storage = ThreadLocalStorage()
    override fun d(): Random {
        return storage.get() as Random
    }
}
