/*
 * Kotlin callback that ignores its Boolean argument and invalidates the current data source of the
 * friend list's nickname data source factory. Paging then builds a fresh source and reloads the
 * list. Nothing happens when no source exists yet.
 */
package com.skt.jumpvr.fragment;

import androidx.paging.DataSource;

import com.skt.jumpvr.repository.SearchListDataSource;

import kotlin.jvm.functions.Function1;

public final class SearchDataSourceInvalidator implements Function1 {
   public final FriendListFragment owner;

   public SearchDataSourceInvalidator(FriendListFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      FriendListFragment holder = this.owner;
      Boolean result = (Boolean)value;
      DataSource source = holder.searchViewModel.nicknameDataSourceFactory.getSourceLiveData().getValue();
      if (source != null) {
         source.invalidate();
      }

      return null;
   }
}
