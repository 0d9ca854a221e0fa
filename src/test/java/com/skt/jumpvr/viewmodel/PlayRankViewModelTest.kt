/*
 * Builds rank rows with toRankItem from user data and checks the defaults for missing fields, the
 * formatted score and reward, and which zone image is picked.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.home.PlayItemRankUserData
import com.skt.jumpvr.repository.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PlayRankViewModelTest {

    /**
     * Builds user data with a fixed score of 12.34, connected-zone image "conn" and fan codes
     * ["F1"]; only the id, nickname, reward and two image fields vary.
     */
    private fun user(userIdx: Int?, nickname: String?, reward: Float?, geofence: String?, prefer: String?) =
        PlayItemRankUserData(userIdx, nickname, 1, "comp", 12.34f, "img", reward, null, "vip",
            "conn", null, geofence, prefer, listOf("F1"))

    @Test
    fun rankRowsFillDefaultsFormatScoresAndPickZoneImage() {
        // A US locale keeps the decimal point as "." in the formatted score.
        Locale.setDefault(Locale.US)
        val vm = PlayRankViewModel(UserRepository.getInstance(RuntimeEnvironment.getApplication()))
        // toRankItem marks a row as mine when its userIdx equals this index, 7 here.
        UserRepository.myUserIndex = 7

        val mine = vm.toRankItem("km", 2, user(7, "me", 15.9f, "", "prefer"), 1)
        assertTrue(mine.isMe)
        assertFalse(mine.isWithdrawalUser)
        // The score 12.34 shows as "12.3 km", with the unit passed in.
        assertEquals("12.3 km", mine.displayName2)
        // A reward of 15.9 shows as "15": the fraction is dropped, not rounded.
        assertEquals("15", mine.rewardAmount)
        // An empty geofence image counts as none, so the preferred image is used.
        assertEquals("prefer", mine.connZonImgUrl)
        assertEquals(mutableListOf("F1"), mine.fanCodeList)

        // A withdrawn user has no nickname: shown empty; no reward reads "0"; the geofence image wins.
        val gone = vm.toRankItem("km", 2, user(null, null, null, "geo", "prefer"), 2)
        assertTrue(gone.isWithdrawalUser)
        assertFalse(gone.isMe)
        assertEquals("", gone.userNickName)
        // A null userIdx becomes 0 and marks the user as withdrawn.
        assertEquals(0, gone.userIdx)
        assertEquals("0", gone.rewardAmount)
        assertEquals("geo", gone.connZonImgUrl)

        // Neither geofence nor preferred image: the connected zone's.
        assertEquals("conn", vm.toRankItem("km", 2, user(3, "x", 1f, null, ""), 3).connZonImgUrl)
    }
}
