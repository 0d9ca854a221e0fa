/*
 * Pairs profile-edit error codes with message string resources; SERVER_ERROR uses code 0 and shows
 * the same message as INVALID_VALUE_NICKNAME.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.R

enum class ProfileValueError(val errorCode: Int, val errorResId: Int) {

    EXIST_PROHIBITION(410, R.string.profile_error_msg_edit_prohibited_word_include),
    INVALID_VALUE_NICKNAME(601, R.string.profile_error_msg_edit_invalid_value_nick_name),
    USER_ID_DUPLICATE(608, R.string.profile_error_msg_edit_dup_value),
    USER_ID_DATE_LIMIT(609, R.string.profile_error_msg_edit_date_limit_value),
    SERVER_ERROR(0, R.string.profile_error_msg_edit_invalid_value_nick_name);

    companion object
}
