package com.skt.jumpvr.fragment;

/**
 * The screen whose anchored popup PopupPositionListener keeps in place; only its log tag is named
 * in the tree.
 */
public class PopupHostFragment {
    public static final String TAG = PopupHostFragment.class.getSimpleName();
}
