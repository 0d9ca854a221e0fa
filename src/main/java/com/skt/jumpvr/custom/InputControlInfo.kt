/*
 * Holds the views tied to one text input: the EditText and its optional error and scroll-target
 * views, with value equality written out by hand.
 */
package com.skt.jumpvr.custom

import android.view.View
import android.widget.EditText

class InputControlInfo(
    val serverErrorView: View?,
    val emptyErrorView: View?,
    val scrollFocusView: View?,
    val inputView: EditText
) {

    /**
     * Two instances are equal only when all four views compare equal; nullable views match when
     * both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InputControlInfo) {
            return false
        }
        if (this.serverErrorView != other.serverErrorView) {
            return false
        }
        if (this.emptyErrorView != other.emptyErrorView) {
            return false
        }
        if (this.scrollFocusView != other.scrollFocusView) {
            return false
        }
        return this.inputView == other.inputView
    }

    override fun hashCode(): Int {
        // Combines the four fields with multiplier 31 and counts null as 0, so equal instances
        // always get equal hashes.
        return (((((this.serverErrorView?.hashCode() ?: 0) * 31 + (this.emptyErrorView?.hashCode() ?: 0)) * 31 + (this.scrollFocusView?.hashCode() ?: 0)) * 31) + this.inputView.hashCode())
    }

    override fun toString(): String {
        return "InputControlInfo(serverErrorView=" + this.serverErrorView + ", emptyErrorView=" + this.emptyErrorView + ", scrollFocusView=" + this.scrollFocusView + ", inputView=" + this.inputView + ')'
    }
}
