package com.skt.jumpvr.fragment

fun IfhomeFragment.showTutorialLeftHandForNav() {
    binding.setTutorialVisible(true)
    // With the social menu open, the hand slides in offset by the full parent width. Otherwise it
    // starts at 0.
    val translate = when {
        isSocialMenuOpen -> {
            binding.parentLayout.width.toFloat()
        }

        else -> {
            0f
        }
    }
    animateSlide(binding.layoutTutorialLeftHand, true, true, translate, 0L, 0L)
}
