/*
 * Keeps the edited color, text and motion of a profile card next to the saved card, and reports
 * whether the edits differ from it. A motion card list is shared through the companion. It is
 * loaded lazily from preferences as JSON, falls back to six built-in cards, and is looked up by
 * motion name. After captures are taken, updateCaptureImages gives each card an image path and
 * writes the whole list back to preferences.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.skt.jumpvr.model.dataset.IfmeCard
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.model.dataset.ProfileCard
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil

class IfmeCardViewModel(application: Application) : AndroidViewModel(application) {

    // 실제 표시되는 데이터
    val cardColorLiveData = MutableLiveData<String>()
    val cardTextLiveData = MutableLiveData<String>()
    val cardMotionLiveData = MutableLiveData<String>()
    /**
     * The saved card that the three change checks compare against; when it is null, every check
     * reports a change.
     */
    val cardLiveData = MutableLiveData<ProfileCard?>()
    val loadingLiveData = MutableLiveData<Boolean>(false)
    /**
     * Must be assigned before it is read, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profile: Profile


    /**
     * Companion state is shared by all instances in the process, so changes to MOTION_LIST are
     * seen everywhere.
     */
    companion object {

        // 카드 색상 List
        val colorList = arrayListOf("#f3a3a4", "#a5b8fd", "#9992d4", "#ff9f2c", "#62ddbe", "#a1a1a1")


        // MOTION_LIST는 최초 호출시 디폴트로 초기화 후 접근하도록 함.
        var MOTION_LIST: ArrayList<IfmeCard> = arrayListOf()

        /**
         * Returns the first card whose motionName equals the argument, where a null argument
         * matches only a null name; with no match it returns the first card. initIfmeCards leaves
         * the list non-empty, so index 0 exists.
         */
        fun getIfmeCard(motionName : String?): IfmeCard {
            if (MOTION_LIST.isEmpty()) {
                initIfmeCards()
            }

            val list = ArrayList<IfmeCard>()

            for (ifmeCard in MOTION_LIST) {
                if (ifmeCard.motionName == motionName) {
                    list.add(ifmeCard)
                }
            }

            // The inner loop returns on its first pass, so only the first match is used.
            if (list.isNotEmpty()) {
                for (ifmeCard in list) {
                    LogUtil.logDebug("IfmeCardViewModel", "getIfmeCard : $ifmeCard")
                    return ifmeCard
                }
            } else {
                LogUtil.logDebug(
                    "IfmeCardViewModel",
                    "getIfmeCard : no match motion id :  $motionName"
                )
            }

            return MOTION_LIST[0]
        }


        /**
         * Uses the cards saved as JSON in preferences when there are any. When nothing is saved,
         * or the saved list decodes as empty, it installs six built-in cards instead.
         */
        fun initIfmeCards() {
            val avatarMotionImage = AppPreferences.getAvatarMotionImage()

            if (!avatarMotionImage.isNullOrEmpty()) {
                // TypeToken captures ArrayList<IfmeCard> as a runtime Type so the decoder knows
                // the element type.
                val listType = object : TypeToken<ArrayList<IfmeCard>>() {}.type
                val list = JsonHelper.fromJson(avatarMotionImage, listType) as ArrayList<IfmeCard>

                MOTION_LIST = list
            }

            if (MOTION_LIST.isEmpty()) {
                MOTION_LIST = arrayListOf(
                    IfmeCard(0, "meetup_heart_01", "ifmecard_pose_like"),
                    IfmeCard(1, "meetup_hello_01", "ifmecard_pose_hi"),
                    IfmeCard(2, "meetup_selfie_03", "ifmecard_pose_flower"),
                    IfmeCard(3, "meetup_selfie_11", "ifmecard_pose_wink"),
                    IfmeCard(4, "meetup_fingerheart_01", "ifmecard_pose_handheart"),
                    IfmeCard(5, "meetup_selfie_12", "ifmecard_pose_thumbsup")
                )
            }
        }


        /**
         * Does nothing for an empty list; otherwise it clears avatarImageUrl on every card and
         * picks a path by name first, then by index. Example: captures [x_A.png] and cards A and B
         * at indexes 0 and 1; card A gets x_A.png by name, and card B has no match with index 1
         * out of range, so its path is null. A null motionName throws at the !! operator.
         */
        fun updateCaptureImages(captureList: List<String>) {
            if (captureList.isEmpty()) {
                return
            }

            for (i in 0 until MOTION_LIST.size) {
                // avatarImageUrl은 업데이트한 후, capture이미지로 업데이트 시킴.

                val captureImageFilePath = captureList.find { s -> s.contains(MOTION_LIST[i].motionName!!) }
                LogUtil.logError("IfmeCardViewModel", MOTION_LIST[i].motionName + " : " + captureImageFilePath )

                // 로컬경로를 우선하도록 함.
                MOTION_LIST[i].avatarImageUrl = ""
                MOTION_LIST[i].captureImagePath = captureImageFilePath
                // The index fallback pairs cards with captures by position; when there are fewer
                // captures than cards, the later unmatched cards keep a null path.
                if (captureImageFilePath == null && i < captureList.size) {
                    LogUtil.logError("IfmeCardViewModel", MOTION_LIST[i].motionName + " : " + captureList[i])
                    MOTION_LIST[i].captureImagePath = captureList[i]
                }
            }

            // The whole list is saved so that a later initIfmeCards restores these paths.
            val content = JsonHelper.toJson(MOTION_LIST)
            AppPreferences.setAvatarMotionImage(content)
        }
    }

    /**
     * Returns false only when the color and the saved card are both present and equal. The inner
     * run yields null when there is no card, so that case also reaches the elvis branch and
     * returns true.
     */
    fun isCardColorChanged(): Boolean {
        val color: String? = cardColorLiveData.value

        color?.run {
            val card: ProfileCard? = cardLiveData.value
            card?.run {
                LogUtil.logDebug("IfmeCardViewModel", "compare cardColor : $color / $cardColor");
                if (color != cardColor) {
                    return true
                }
            }
        } ?: run {
            LogUtil.logDebug("IfmeCardViewModel", "compareCardColor : ${cardColorLiveData.value}");
            return true
        }
        return false
    }

    /**
     * Returns true when the text, the card or the color is null, when the color is empty, or when
     * the text differs from cardText. It returns false only when the text matches and a non-empty
     * color is set.
     */
    fun isCardTextChanged(): Boolean {
        val text = cardTextLiveData.value

        text?.run {
            val card: ProfileCard? = cardLiveData.value
            card?.run {
                LogUtil.logDebug("IfmeCardViewModel", "compare cardText : $text / $cardText");

                val color : String? = cardColorLiveData.value
                color?.run {
                    LogUtil.logDebug("IfmeCardViewModel", "compare cardText color : $color");
                    if (TextUtils.isEmpty(color)) {
                        return true
                    }
                } ?: run {
                    LogUtil.logDebug("IfmeCardViewModel", "compare cardText color : null");
                    return true
                }

                if (text != cardText) {
                    return true
                }
            }
        } ?: run {
            LogUtil.logDebug("IfmeCardViewModel", "compare CardText : null");
            return true
        }

        return false
    }

    /**
     * Returns true when the selected motion or the saved card is null, or when the two motion ids
     * differ. As in the color check, a missing card reaches the elvis branch.
     */
    fun isCardMotionChanged(): Boolean {
        val motionId = cardMotionLiveData.value

        motionId?.run {
            val card: ProfileCard? = cardLiveData.value
            card?.run {
                LogUtil.logDebug("IfmeCardViewModel", "compare CardMotionId : $motionId / $cardMotionId");
                if (motionId != cardMotionId) {
                    return true
                }
            }
        } ?: run {
            LogUtil.logDebug("IfmeCardViewModel", "compare CardMotionId : null");
            return true
        }
        return false
    }
}
