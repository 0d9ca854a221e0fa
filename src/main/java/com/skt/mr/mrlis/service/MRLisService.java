/*
 * An Android bound service that owns one shared core object and the handlers built on it. onCreate
 * puts the application context, a callback registry, an RTC engine built from the configured app
 * id and a media publisher onto the core. It then builds the session, player, screen-share and
 * image-share handlers over that core. Bound clients reach the instance through the LocalBinder
 * that onBind returns. Configuration changes go to the publisher's media provider when there is
 * one, and onDestroy releases the engine and provider and clears the publisher's references.
 * onDestroy and onConfigurationChanged read core fields that only onCreate sets.
 */
package com.skt.mr.mrlis.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.skt.mr.mrlis.AgoraConfig;
import com.skt.mr.mrlis.AgoraEngine;
import com.skt.mr.mrlis.MediaPublisher;
import com.skt.mr.mrlis.core.MRLisCore;
import com.skt.mr.mrlis.mediaPublisher.BaseMediaProvider;

import java.util.ArrayList;
import java.util.Objects;

import callback.CallbackRegistry;

import holder.ServiceHolder;

import app.karaoke2.SessionHandler;

import media.ChannelHandler;

import screenshare.EventHandler;

import player.PlayerServiceImpl;

import capture.VideoCapturer;

public class MRLisService extends Service implements ServiceHolder {
	//core-module
	public MRLisCore core;
	//sub-module set
	public SessionHandler sessionHandler;
	public PlayerServiceImpl trackHandler;
	public ChannelHandler channelHandler;
	public EventHandler eventHandler;
	/**
	 * Collects session handlers made lazily by getSessionHandler; the one that onCreate builds is
	 * not added.
	 */
	public ArrayList<Object> pendingItems = new ArrayList<>();
	public VideoCapturer videoCapturer;

	/**
	 * Builds a session handler over the current core only when none exists; after onCreate the
	 * field is already set, so this returns that instance.
	 */
	public SessionHandler getSessionHandler() {
		if (sessionHandler == null) {
			sessionHandler = new SessionHandler(core);
			pendingItems.add(sessionHandler);
		}
		return sessionHandler;
	}

	public class LocalBinder extends Binder {
		// Gives bound clients the running service instance.
		public MRLisService getService() {
			return MRLisService.this;
		}
	}

	/**
	 * Every bind gets this same binder, so all clients reach the same service and core.
	 */
	public LocalBinder binder = new LocalBinder();
	public MRLisService() {
		super();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// core is null before onCreate, and the publisher may have no media provider yet, so both
		// are checked before forwarding.
		if(core != null && core.mediaPublisher.mediaProvider != null) {
			core.mediaPublisher.mediaProvider.onConfigurationChanged(newConfig);
		}
	}
	@Override
	public void onCreate() {
		super.onCreate();
		// An existing core is kept, and the fields below are written onto it.
		if(core == null) {
			core = new MRLisCore(this);
		}
		Context applicationContext = getApplicationContext();
		String appId = AgoraConfig.getInstance().getAppId();
		// The order matters: the registry must exist before the engine that receives it, and the
		// publisher needs the engine's rtcEngine().
		try {
			core.context = applicationContext;
			core.callbackRegistry = new CallbackRegistry();
			core.callbackRegistry.core = core;
			AgoraEngine engine = core.agoraEngine = new AgoraEngine(applicationContext, appId, core.callbackRegistry);
			core.mediaPublisher = new MediaPublisher(core.context, engine.rtcEngine(), null);
		} catch (Exception e) {
			Log.e("MRLisCore", Log.getStackTraceString(e));
			// Any failure while setting up the engine or publisher is logged and rethrown
			// unchecked, so service creation stops here.
			throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
		}
		// The handlers are built only after the core is fully wired, because each one takes that
		// core.
		sessionHandler = new SessionHandler(core);
		// The movie player over the same core, which the controller's video handler returns.
		trackHandler = new PlayerServiceImpl(core, this);
		// The screen sharing over the same core, which the controller's screen-share service returns.
		eventHandler = new EventHandler(core);
		// The image sharing over the same core, which the controller's image handler returns.
		channelHandler = new ChannelHandler(core);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The engine is released first, then the provider if there is one; after that the
		// publisher's state is updated and its references are cleared.
		core.agoraEngine.release();
		MediaPublisher publisher = core.mediaPublisher;
		BaseMediaProvider provider = publisher.mediaProvider;
		if(provider != null) {
			provider.release();
		}
		publisher.updateState(400, 0);
		publisher.context = null;
		publisher.rtcEngine = null;
		publisher.sender = null;
		// The static reference is cleared as well as the instance's own fields.
		MediaPublisher.instance = null;
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		// Keeps the base Service return value, so starting the service adds nothing beyond
		// binding.
		return super.onStartCommand(intent, flags, startId);
	}
}
