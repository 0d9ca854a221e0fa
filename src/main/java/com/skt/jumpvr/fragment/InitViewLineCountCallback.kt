package com.skt.jumpvr.fragment

/**
 * initView() 줄 수 반환 콜백
 * @param dialog CommentReplyInputDialog dialog 인스턴스
 */
internal class InitViewLineCountCallback(private val dialog: CommentReplyInputDialog) :
    () -> Int {

    override fun invoke(): Int {
        // Reads the rendered line count of the input field, so it is 0 until the field has been
        // laid out.
        return dialog.binding.inputField.lineCount
    }
}
