/*
 * Shows the tutorial guide and slides in the nav hand image, offset by the root width while the
 * social menu is open.
 */
package com.skt.jumpvr.fragment

fun IfhomeFragment.showTutorialLeftHandForNav() {
    binding.setShowTutorialGuide(true)
    val translate = when {
        isSocialMenuOpen -> {
            binding.rootLayout.width.toFloat()
        }

        else -> {
            0f
        }
    }
    animateSlide(binding.imgTutorialHandNav, true, true, translate, 0L, 0L)
}
