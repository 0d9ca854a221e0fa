/*
 * Pairs a message with a numeric user index.
 */
package com.skt.jumpvr.model.unity

data class ShowBubbleText (
    var userIdx: Int = 0,
    var msg: String = ""
){
    companion object{

        fun create (userIdx: String, msg: String): ShowBubbleText{
            // toInt throws NumberFormatException for non-numeric text such as "abc".
            val user_Id = userIdx.toInt()
            return ShowBubbleText(user_Id, msg)
        }
    }
}
