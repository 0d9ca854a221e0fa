/*
 * Six unrelated filters share one Predicate class, with kind choosing the check. Each case casts
 * its argument to its own type, so passing the wrong type throws ClassCastException, and any kind
 * above 4 gets the avatar check.
 */
package app.filter;

import android.text.TextUtils;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.model.AvatarItemData;
import com.skt.jumpvr.model.dataset.RoomMetaList;
import com.skt.jumpvr.model.home.HomeSpaceRankPlayItemTab;
import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.util.AvatarMyItemManager;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.function.Predicate;

public final class FilterPredicates implements Predicate {
    public static final FilterPredicates NON_NULL_REF = new FilterPredicates(0);
    public static final FilterPredicates PARTNER_THEME = new FilterPredicates(1);
    public static final FilterPredicates NON_NULL_USER = new FilterPredicates(2);
    public static final FilterPredicates HTTP_OK = new FilterPredicates(3);
    public static final FilterPredicates PLAY_ITEM_VALID = new FilterPredicates(4);
    public static final FilterPredicates AVATAR_VALID = new FilterPredicates(5);
    public final int kind;

    public FilterPredicates(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        switch (kind) {
            case 0: boolean isClosedBannerDialog = JumpVrApplication.isClosedBannerDialog;
                // Passes only when the reference exists and its referent has not been cleared.
                return ((WeakReference) o) != null && ((WeakReference) o).get() != null;
            // Needs a non-null theme with a non-empty name whose type code equals PARTNER exactly.
            case 1: return (RoomMetaList.ThemeList) o != null && !TextUtils.isEmpty(((RoomMetaList.ThemeList) o).themeName) && TextUtils.equals(((RoomMetaList.ThemeList) o).themeTypeCd, "PARTNER");
            case 2: return Objects.nonNull((MeetupRoomUser) o);
            // A null Integer throws on unboxing; only status 200 passes.
            case 3: return ((Integer) o).intValue() == 200;
            // An id of zero passes; only negative ids fail.
            case 4: return ((HomeSpaceRankPlayItemTab) o).getPlayitemId() >= 0;
            default: AvatarMyItemManager manager = AvatarMyItemManager.instance;
                // Requires both the category key and the item key to be non-null.
                return ((AvatarItemData) o).getCategoryKey() != null && ((AvatarItemData) o).getItemKey() != null;
        }
    }
}
