/*
 * Shows one invite passed in as the parcelable INVITE_DATA extra: its date, details and invited
 * users, with the first user bound separately. Button listeners are attached in onCreate, and the
 * invite view model's delete result closes the screen. Every finish reports RESULT_OK with a
 * result type and the invite time to the caller.
 */
package com.skt.jumpvr.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.InviteUserAdapter
import com.skt.jumpvr.dialog.ProfilePopup
import com.skt.jumpvr.model.dataset.response.InviteInfo
import com.skt.jumpvr.model.dataset.response.InviteUser
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.viewmodel.InviteViewModel
import app.databinding.ActivityInviteReservationBinding

class InviteReservationActivity : BaseActivity() {
    companion object {
        const val NO_FLAGS: Int = 0
    }
    lateinit var binding: ActivityInviteReservationBinding
    lateinit var viewModel: InviteViewModel

    lateinit var inviteData: InviteInfo
    var inviteUtc: Long = 0
    /**
     * 3000 unless changed; a successful delete sets 3002 before finishing.
     */
    var resultType = 3000


    /**
     * Sets the result on every finish, whichever path triggers it, so the caller always gets
     * RESULT_TYPE and INVITE_UTC.
     */
    override fun finish() {
        val resultIntent = Intent()
        resultIntent.putExtra("RESULT_TYPE", resultType)
        resultIntent.putExtra("INVITE_UTC", inviteUtc)
        setResult(RESULT_OK, resultIntent)
        super.finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_reservation)
        binding.buttonBack.setOnClickListener(ActivityClickListener(this, 0))
        binding.buttonDel.setOnClickListener(MultiActionClickListener(this, 1))

        binding.inviteModify.setOnClickListener(MultiClickListener(this, 3))

        val profilePopup = ProfilePopup(this, null)

        val intent = intent
        // API 33 and above uses the typed getParcelableExtra, while older versions cast the
        // untyped result. The !! throws if the extra is missing or not an InviteInfo.
        inviteData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("INVITE_DATA", InviteInfo::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("INVITE_DATA") as? InviteInfo
        }!!
        inviteData.inviteUtc?.let {
            // inviteUtc stays 0 when the invite carries no time.
            inviteUtc = it.toLong()
        }
        viewModel = ViewModelProvider(this).get(InviteViewModel::class.java)

        // the list result is observed but not used here
        viewModel.meetupMyTableList.observe(this) {
        }

        val inviteUserList = inviteData.inviteUserList
        if (!inviteUserList.isNullOrEmpty()) {
            inviteUserList[0]?.let {
                binding.inviteUser = it
            }
            // The cast requires the list to be an ArrayList at runtime.
            binding.inviteReservationList.adapter = InviteUserAdapter(inviteUserList as ArrayList<InviteUser>)
        }

        viewModel.deleteInviteResult.observe(this) {
            // A false result is ignored and the screen stays open.
            if (it) {
                resultType = 3002
                Toast.makeText(this, getString(R.string.delete_invite), Toast.LENGTH_LONG).show()
                finish()
            }
        }

        binding.inviteDate = inviteUtc
        binding.inviteInfo = inviteData
        AnalyticsTracker.getInstance(this).trackEvent("ENTER_INVITEUSERLIST", null)

    }



}
