/*
 * Shows the agreement switch for one term and sends each accepted toggle to the server through
 * ResponseViewModel. onCreate reads the term from the intent extras, sets the switch from its
 * agreeYn and hands the layout the listener. That listener closes the screen, opens the term's
 * document, or builds a one-entry agree request from the switch. The responseLive observer then
 * sets the activity result and shows a toast from the switch's state at response time.
 */
package com.skt.jumpvr.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.PersonalInfoChoiceBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.TermList
import com.skt.jumpvr.model.dataset.request.AgreeTermsList
import com.skt.jumpvr.model.dataset.request.RequestPutMemberSnsTerms
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.ResponseViewModel

class SettingPersonalInfomaionChoiceActivity : BaseActivity() {

    private lateinit var binding : PersonalInfoChoiceBinding
    /**
     * Stays null when the extra is missing or is not a TermList; then the terms link opens nothing
     * and toggles send no request.
     */
    private var termList : TermList? = null
    private val TAG = "SettingPersonalInfomaionChoiceActivity"

    private val viewModel : ResponseViewModel by viewModels ()

    private val listener = object : TermsClickListener {

        // True only while the listener flips the switch back itself, so the nested
        // onCheckedChanged call returns before any request is sent.
        private var reverting = false

        override fun onCloseClick(view: View) {
            if(DeviceUtil.isDoubleClickDefault()) {
                return
            }
            finish()
        }

        override fun onTermsClick(view: View) {
            if(DeviceUtil.isDoubleClickDefault()) {
                return
            }
            // Opens the document only when both termList and its URL are non-null; otherwise the
            // click does nothing.
            termList?.termsFileUrl
                ?.let { startWebView(it, "", true, true) }
        }

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            LogUtil.logDebug(TAG,"onSwitchChanged $isChecked")
            if (reverting) {
                return
            }
            // A finger's toggle rejected by the double-click guard is rolled back, so the switch
            // keeps the state last sent to the server; the binding's own set at open stays.
            if(DeviceUtil.isDoubleClickDefault()) {
                // Only a pressed switch is rolled back; a change made in code while the guard is
                // active is kept.
                if (buttonView.isPressed) {
                    reverting = true
                    buttonView.isChecked = !isChecked
                    reverting = false
                }
                return
            }
            // Example: switching on a term numbered 5 sends one entry with agreeYn "Y" and termsNo
            // 5.
            if (termList != null)  {
                val list = arrayListOf<AgreeTermsList>()
                list.add(
                    AgreeTermsList().apply {
                        setAgreeYn(if (isChecked) "Y" else "N")
                        setTermsNo(termList!!.termsNo)
                    }
                )

                viewModel.requestMemberSnsTerms(this@SettingPersonalInfomaionChoiceActivity, RequestPutMemberSnsTerms(list))

            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.activity_setting_personal_infomaion_choice,
            null,
            false
        )
        setContentView(binding.root)

        val extra = intent.extras

        if (extra != null) {
            // The same key carries the TermList in and the Boolean result back out.
            if (extra.get("personal_informaion_coice_use") is TermList) {
                val item = extra.get("personal_informaion_coice_use") as TermList
                LogUtil.logDebug(TAG,"item : $item")

                // Only "Y" turns the switch on; "N", null or any other value leaves it off.
                binding.setChecked(item.agreeYn == "Y")

                termList = item
            } else {
                LogUtil.logDebug(TAG,"item : null")
            }
        }


        binding.setHandler(listener)

        viewModel.responseLive.observe(this) { response ->
            LogUtil.logDebug(TAG,"SettingPersonalInfomaionChoiceActivity MemberSnsTermsViewModel observe")

            val timestamp = viewModel.getTimestamp(this)

            if(response?.status == 200) {
                val returnIntent = Intent()
                // Reports the switch as it is when the response arrives, which can differ from the
                // value sent if it changed in between.
                returnIntent.putExtra("personal_informaion_coice_use", binding.switchChoice.isChecked)
                setResult(Activity.RESULT_OK, returnIntent)
                if (binding.switchChoice.isChecked) {
                    Toast.makeText(this, getString(R.string.personal_ingormation_choice_msg_success) + " (" + timestamp + ")", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, getString(R.string.personal_ingormation_choice_msg_unsuccess) + " (" + timestamp + ")", Toast.LENGTH_SHORT).show()
                }
            }
            else {
                // A null response or any status other than 200 sets CANCELED and replaces an
                // earlier OK result from this screen.
                setResult(Activity.RESULT_CANCELED)
            }
        }

    }


    /**
     * The layout calls these through the handler set in onCreate.
     */
    interface TermsClickListener {
        fun onCloseClick(view: View)

        fun onTermsClick(view: View)

        fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean)
    }

}
