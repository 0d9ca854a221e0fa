/*
 * A single Function class where the type code given at construction picks which value to read from
 * the argument. The static instances are preset codes meant to be passed where a Function is
 * expected. Each case casts the argument to the class that code expects, so an argument of another
 * class throws ClassCastException.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.activity.BaseActivity;
import com.skt.jumpvr.adapter.HomeSpaceBannerPagerAdapter;
import com.skt.jumpvr.model.home.HomeSpaceHotItemTab;
import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.util.OnceValue;

import java.util.function.Function;

import kotlin.Pair;

public final class FieldExtractor implements Function {
  public static final FieldExtractor enteredTimeUtc = new FieldExtractor(0);
  public static final FieldExtractor activityLandLink = new FieldExtractor(1);
  public static final FieldExtractor baseLandLink = new FieldExtractor(2);
  public static final FieldExtractor baseLandLinkAlt = new FieldExtractor(3);
  public static final FieldExtractor resultPair = new FieldExtractor(4);
  public static final FieldExtractor pairSecond = new FieldExtractor(5);
  public static final FieldExtractor menuType = new FieldExtractor(6);
  public static final FieldExtractor adapterItemEntry = new FieldExtractor(7);

  public final int type;

  public FieldExtractor(int type) {
    this.type = type;
  }

  public final Object apply(Object obj) {
    // Codes 1, 2 and 3 all read BaseActivity.landLink. Any code outside 0–6, including the
    // adapterItemEntry instance with 7, falls to the default banner lookup.
    switch (this.type) {
      case 0:
        return ((MeetupRoomUser) obj).getEnteredTimeUtc();

      case 1:
        return ((BaseActivity) obj).landLink;

      case 4:
        // Calls take() on the OnceValue and returns the result as a Pair.
        return (Pair) ((OnceValue) obj).take();

      case 5:
        return (Integer) ((Pair) obj).getSecond();

      case 6:
        return ((HomeSpaceHotItemTab) obj).getMenuType();

      case 2:
        return ((BaseActivity)obj).landLink;

      case 3:
        return ((BaseActivity)obj).landLink;

      default:
        return ((HomeSpaceBannerPagerAdapter) obj).getBanners();

    }
  }
}
