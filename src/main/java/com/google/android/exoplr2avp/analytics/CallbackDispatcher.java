/*
 * Packs several single-method callbacks into one class. The constructor stores owner, payload and
 * kind, and each interface method casts owner and payload to the types it needs. Only accept and
 * invoke branch on kind; b, e and create ignore it. Whoever builds the object must match kind and
 * the owner and payload types to the interface it is handed to, or a cast throws
 * ClassCastException.
 */
package com.google.android.exoplr2avp.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

import android.content.Context;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.skt.jumpvr.model.dataset.LandLang;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.model.dataset.ProfileMy;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.repository.ProfileRepository;
import com.skt.jumpvr.repository.RoomMeetupRepository;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.MainViewModel;

import hb.g_2;

import io.sentry.Scope;
import io.sentry.g0_2;
import io.sentry.hints.i_2;
import io.sentry.n_2;
import io.sentry.u2_2;
import io.sentry.util.c_2;

import java.io.File;
import java.util.Date;
import java.util.List;

import z4.b_2;

public final class CallbackDispatcher implements ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, b_2, g_2, c_2.a_2,
      Scope.b_2 {
   /**
    * accept reacts to 7 and 8, and invoke reacts to 0 through 3. Any other value takes each
    * method's default branch, so kind 7 given to invoke falls through to the MediaLoadData cast.
    */
   public final int kind;
   public final Object owner;
   public final Object payload;

   // kind 决定此对象作为哪一种回调使用
   public CallbackDispatcher(Object owner, Object payload, int kind) {
      super();
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   /**
    * Kind 7 applies a profile response and kind 8 handles a failed language-list request. Any
    * other kind passes owner, payload file and value on to n_2.d.
    */
   @Override
   public void accept(Object value) {
      switch(this.kind) {
         case 7: {
            ProfileRepository repository = (ProfileRepository)this.owner;
            Context context = (Context)this.payload;
            RetrofitResponse response = (RetrofitResponse)value;
            // Any response other than a non-null one with status 200 is dropped without notice.
            if(response != null && response.status == 200) {
               Object data = response.data;
               if(data != null) {
                  Profile profile = ((ProfileMy)data).profile;
                  if(profile != null) {
                     repository.updateNickname(context, response, profile.userNickname, false);
                  }
               }

               // Gets response.data even when it is null; only the nickname update above needs a
               // non-null profile.
               repository.profileMy.m((ProfileMy)response.data);
            }
            return;
         }
         case 8: {
            MainViewModel viewModel = (MainViewModel)this.owner;
            Context context = (Context)this.payload;
            Throwable error = (Throwable)value;
            StringBuilder message = new StringBuilder("getRoomMeetupLangList e:");
            message.append(error.toString());
            // The steps run in order: log the error, hand it to RetrofitResponse.handleError,
            // replace the repository languages with the error list, then publish the all-languages
            // entry to the view model.
            LogUtil.logInfo("x1", message.toString());
            RetrofitResponse.handleError(context, error);
            RoomMeetupRepository.getInstance().updateLangs(LandLang.getErrorList());
            LandLang allLang = LandLang.getAllLang();
            viewModel.landLang.m(allLang);
            return;
         }
         default: {
            n_2.d(((n_2)this.owner), ((File)this.payload), ((i_2)value));
            return;
         }
      }
   }

   /**
    * Clears the transaction only when the given span is the very instance held in owner; an equal
    * but different object leaves the scope untouched.
    */
   @Override
   public void b(g0_2 span) {
      u2_2 timedOutHeader = (u2_2)this.owner;
      Scope scope = (Scope)this.payload;
      if(span == timedOutHeader) {
         scope.clearTransaction();
      }
   }

   // 成功时记录拉取状态和时间，失败时按异常类型记录拉取状态
   @Override
   public Object e(z4.h_2 task) {
      com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2)this.owner;
      Date fetchTime = (Date)this.payload;
      if(task.r()) {
         com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
         // The status and the fetch time go into one edit, so both are applied together under the
         // metadata.b lock.
         synchronized(metadata.b) {
            metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
         }
      }
      else {
         Exception exception = task.m();
         if(exception != null) {
            // A throttled failure stores 2 and any other exception stores 1. Neither branch
            // changes the last fetch time.
            if(exception instanceof FirebaseRemoteConfigFetchThrottledException) {
               com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
               synchronized(metadata.b) {
                  metadata.a.edit().putInt("last_fetch_status", 2).apply();
               }
            }
            else {
               com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
               synchronized(metadata.b) {
                  metadata.a.edit().putInt("last_fetch_status", 1).apply();
               }
            }
         }
      }
      return task;
   }

   @Override
   public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
      // Hands the owner parameters and the payload string to DefaultTrackSelector.c along with the
      // renderer index, group and support flags.
      return DefaultTrackSelector.c(((DefaultTrackSelector.Parameters)this.owner), ((String)this.payload), rendererIndex, trackGroup, formatSupport);
   }

   @Override
   public final void invoke(Object listener) {
      // The payload is read as DecoderCounters for kind 0, PlaybackException for 1,
      // TrackSelectionParameters for 2 and Exception for 3. Any other kind reads it as
      // MediaLoadData; for example, kind 2 reaches j0.
      switch(this.kind) {
         case 0: {
            DefaultAnalyticsCollector.i(((AnalyticsListener.EventTime)this.owner), ((DecoderCounters)this.payload), ((AnalyticsListener)listener));
            return;
         }
         case 1: {
            DefaultAnalyticsCollector.f0(((AnalyticsListener.EventTime)this.owner), ((PlaybackException)this.payload), ((AnalyticsListener)listener));
            return;
         }
         case 2: {
            DefaultAnalyticsCollector.j0(((AnalyticsListener.EventTime)this.owner), ((TrackSelectionParameters)this.payload), ((AnalyticsListener)listener));
            return;
         }
         case 3: {
            DefaultAnalyticsCollector.N(((AnalyticsListener.EventTime)this.owner), ((Exception)this.payload), ((AnalyticsListener)listener));
            return;
         }
         default: {
            DefaultAnalyticsCollector.T(((AnalyticsListener.EventTime)this.owner), ((MediaLoadData)this.payload), ((AnalyticsListener)listener));
         }
      }
   }
}
