package com.skt.jumpvr.model.talk

import android.content.Context
import android.content.Intent
import com.skt.jumpvr.activity.ProfileTalkReplyWriteActivity
import com.skt.jumpvr.activity.ProfileTalkWriteActivity

/**
 * Intent opening the talk write screen, carrying the values as extras (null values add none).
 */
fun getIntentWithTalkValues(context: Context, values: TalkValues?): Intent =
    Intent(context, ProfileTalkWriteActivity::class.java).also { values?.bindIntent(it) }

/**
 * Intent opening the reply write screen, carrying the values as extras (null values add none).
 */
fun getIntentWithReplyValues(context: Context, values: ReplyValues?): Intent =
    Intent(context, ProfileTalkReplyWriteActivity::class.java).also { values?.bindIntent(it) }
