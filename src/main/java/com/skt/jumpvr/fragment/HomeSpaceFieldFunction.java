/*
 * A Function whose type code picks which field to read from the argument, with preset static
 * instances for use as mapping functions. The codes do not follow declaration order:
 * postUpdateSubmitTime uses 1 and unityVisible uses 2. Each case casts the argument, so a
 * mismatched argument throws ClassCastException.
 */
package com.skt.jumpvr.fragment;

import android.content.Intent;

import com.skt.jumpvr.activity.BaseActivity;
import com.skt.jumpvr.activity.MainActivity;
import com.skt.jumpvr.model.home.HomeSpacePost;
import com.skt.jumpvr.model.home.SpaceHotItemTabUiState;
import com.skt.jumpvr.util.OnceValue;

import java.util.Optional;
import java.util.function.Function;

import kotlin.Pair;

public final class HomeSpaceFieldFunction implements Function {
  public static final HomeSpaceFieldFunction intentAction = new HomeSpaceFieldFunction(0);
  public static final HomeSpaceFieldFunction unityVisible = new HomeSpaceFieldFunction(2);
  public static final HomeSpaceFieldFunction postUpdateSubmitTime = new HomeSpaceFieldFunction(1);
  public static final HomeSpaceFieldFunction pairValue = new HomeSpaceFieldFunction(3);
  public static final HomeSpaceFieldFunction mainLandLink = new HomeSpaceFieldFunction(4);
  public static final HomeSpaceFieldFunction uiStateList = new HomeSpaceFieldFunction(5);
  public static final HomeSpaceFieldFunction baseLandLink = new HomeSpaceFieldFunction(6);

  public final int type;

  public HomeSpaceFieldFunction(int type) {
    this.type = type;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.type) {
      case 0:
        // Wrapping the action in Optional turns a null action into an empty Optional, so a
        // caller's map or filter chain stops instead of receiving null.
        return Optional.ofNullable(((Intent) obj).getAction());

      case 1:
        return ((HomeSpacePost) obj).updateSubmitTime();

      case 2:
        return ((MainActivity) obj).isUnityVisible;

      case 3:
        return (Pair) ((OnceValue) obj).take();

      case 4:
        // Unlike code 6, this wraps landLink in Optional, so a null link becomes empty rather than
        // a null result.
        return Optional.ofNullable(((MainActivity) obj).landLink);

      case 5:
        return ((SpaceHotItemTabUiState) obj).getList();

      default:
        // Reached by baseLandLink (6) and by any code not listed above.
        return ((BaseActivity) obj).landLink;

    }
  }
}
