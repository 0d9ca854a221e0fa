/*
 * Runnable that performs one of five actions on a HomeFragment, chosen by kind. Kind 0 clears the
 * refresh flag. Kind 1 scrolls the home view to the top and asks MainTapFragment lists to do the
 * same. Kind 2 resets the recommended-friend list. Kind 3 loads the land list, and every other
 * kind resets the today-space list. Branches 2, 3 and the default skip their work when the binding
 * they need is null.
 */
package com.skt.jumpvr.fragment;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.skt.JumpVrApplication;

import app.databinding.HomeItemWellDecoreatedIfhomeBinding;
import app.databinding.SpecialFriendBinding;

import com.skt.jumpvr.util.LogUtil;

public final class HomeFragmentTask implements Runnable
{
	public final int kind;
	public final HomeFragment fragment;

	public HomeFragmentTask(final HomeFragment fragment, final int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				final HomeFragment fragment = this.fragment;
				// FALSE is written only when the current value is the TRUE instance, so observers
				// are not notified when the flag is already off.
				if (fragment.isRefreshing.getValue() == Boolean.TRUE) {
					fragment.isRefreshing.setValue(Boolean.FALSE);
				}
				break;
			}
			case 1: {
				final HomeFragment fragment = this.fragment;
				fragment.binding.nsvSpace.scrollTo(0, 0);
				final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(fragment.getActivity());
				// sendBroadcastSync delivers to every receiver matching ACTION before returning,
				// including each MainTapFragment reloadReceiver, so those lists are at position 0
				// when this run ends.
				broadcastManager.sendBroadcastSync(new Intent(MainTapFragment.ACTION));
				break;
			}
			case 2: {
				final SpecialFriendBinding specialFriendBinding = this.fragment.recommendFriendBinding;
				if (specialFriendBinding != null) {
					specialFriendBinding.recyclerView.scrollToPosition(0);
				}
				break;
			}
			case 3: {
				final HomeFragment fragment = this.fragment;
				LogUtil.logDebugFormat("HomeFragment", "initLandListFragment:view null=%s", fragment.getView() == null);
				// Loading needs both a view and a binding. Without either, the land list is
				// neither loaded nor observed, and only the skip is logged.
				if (fragment.getView() != null && fragment.binding != null) {
					fragment.homeViewModel.loadLandList(JumpVrApplication.appContext);
					fragment.homeViewModel.landList.observe(fragment, new HomeObserver(fragment, 3));
				}
				else {
					LogUtil.logInfo("HomeFragment", "initLandListFragment:skip");
				}
				break;
			}
			default: {
				final HomeItemWellDecoreatedIfhomeBinding spaceTodayBinding = this.fragment.decorateBinding;
				if (spaceTodayBinding != null) {
					spaceTodayBinding.rvTodaySpace.scrollToPosition(0);
				}
				break;
			}
		}
	}
}
