/*
 * Checks that a CallbackReceiver written to a Parcel and read back still reaches the object it was
 * written from. Calling onResult on the copy must run the original's deliverResult with the same
 * code and bundle.
 */
package com.dratara.map.app.finder.location

import android.os.Bundle
import android.os.Parcel
import app.callback.CallbackReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 13: a result sent through a parcelled CallbackReceiver reaches the original. */
@RunWith(RobolectricTestRunner::class)
class ResultCallbackTest {

    @Test
    fun resultOnTheReadSideReachesTheOriginal() {
        val got = ArrayList<Pair<Int, String?>>()
        val original = object : CallbackReceiver(Parcel.obtain()) {
            override fun deliverResult(resultCode: Int, resultData: Bundle?) {
                got.add(resultCode to resultData?.getString("place"))
            }
        }
        val parcel = Parcel.obtain()
        original.writeToParcel(parcel, 0)
        // Rewinds the parcel so createFromParcel reads from the start of what writeToParcel wrote.
        parcel.setDataPosition(0)
        val readBack = CallbackReceiver.CREATOR.createFromParcel(parcel)

        readBack.callback.onResult(7, Bundle().apply { putString("place", "Navy Pier") })
        assertEquals(listOf(7 to "Navy Pier"), got)
    }
}
