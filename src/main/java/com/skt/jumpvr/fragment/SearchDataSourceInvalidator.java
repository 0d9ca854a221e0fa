package com.skt.jumpvr.fragment;

import androidx.paging.DataSource;

import com.skt.jumpvr.repository.SearchListDataSource;

import kotlin.jvm.functions.Function1;

/**
 * Invalidates the current nickname search data source whenever the callback fires. The Boolean
 * value is not used.
 */
public final class SearchDataSourceInvalidator implements Function1 {
   public final NicknameSearchFragment.SearchDataSourceHolder owner;

   public SearchDataSourceInvalidator(NicknameSearchFragment.SearchDataSourceHolder owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      NicknameSearchFragment.SearchDataSourceHolder holder = this.owner;
      Boolean result = (Boolean)value;
      DataSource source = (SearchListDataSource.SearchNicknameListDataSource)holder.outer.viewModel.nicknameListing.dataSource.getValue();
      // There may be no data source yet, and then nothing is invalidated.
      if (source != null) {
         source.invalidate();
      }

      return null;
   }
}
