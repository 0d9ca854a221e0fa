/*
 * Checks that the data binding classes find their views in inflated layouts, register themselves
 * on the root view, and push set values into views only when pending bindings run. Each test
 * inflates a layout, wraps it in a binding built with a null component, sets variables and calls
 * executePendingBindings before reading the views. The follow-row test records listener calls in a
 * list to show which of the two callbacks a button tap reaches.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.FriendPagingAdapter;
import com.skt.jumpvr.viewmodel.FriendItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingViewsTest {

    private View inflate(int layout) {
        // Layouts are inflated under AppTheme so the theme attributes they reference resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // each binding takes as its root view.
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void bindsViewsByIdAndByTagAndRegistersOnRoot() {
        View menu = inflate(R.layout.activity_ifland_menu);
        // The recyclerView field must be the very view with id rvMenu, not a copy or another
        // match.
        ActivityIflandMenuBinding menuBinding = new ActivityIflandMenuBinding(null, menu);
        assertSame(menu.findViewById(R.id.rvMenu), menuBinding.recyclerView);
        // getBinding returns this binding only if the constructor registered it on the root.
        assertSame(menuBinding, DataBindingUtil.getBinding(menu));

        View dialog = inflate(R.layout.dialog_alert_detail);
        ButtonTextBinding dialogBinding = new ButtonTextBinding(null, dialog);
        assertSame(dialog, dialogBinding.textView.getParent());
        // No view keeps the binding_1 tag and btnConfirm has no tag after construction, so the
        // tags used to find views are cleared.
        assertNull(dialog.findViewWithTag("binding_1"));
        assertNull(dialogBinding.btnConfirm.getTag());
        // A new binding has work pending until executePendingBindings runs once.
        assertTrue(dialogBinding.hasPendingBindings());
        dialogBinding.executePendingBindings();
        assertFalse(dialogBinding.hasPendingBindings());
    }

    @Test
    public void momentGuideSheetShowsEachStringInItsOwnView() {
        // Each setter only records its string. The text reaches the three views at
        // executePendingBindings.
        DetailBinding sheet = new DetailBinding(null, inflate(R.layout.dialog_moment_bottom));
        sheet.setTitle("title");
        sheet.setDescription1("first");
        sheet.setDescription2("second");
        sheet.executePendingBindings();
        assertEquals("title", sheet.titleText.getText().toString());
        assertEquals("first", sheet.descriptionText1.getText().toString());
        assertEquals("second", sheet.descriptionText2.getText().toString());
    }

    @Test
    public void inviteHeaderTakesTheNicknameSearchTextByItsId() {
        View header = inflate(R.layout.item_myspace_invite_follow_header);
        ItemMyspaceInviteFollowHeaderBindingImpl binding = new ItemMyspaceInviteFollowHeaderBindingImpl(null, header);
        assertSame(header.findViewById(R.id.tv_nickname_search), binding.tvNicknameSearch);
        // tvNoFollowList is found by the id item_myspace_invite_follow_header_stacked_7, not by an
        // id that matches the field's name.
        assertSame(header.findViewById(R.id.item_myspace_invite_follow_header_stacked_7), binding.tvNoFollowList);
    }

    @Test
    public void followButtonTapIsTheRowsClickNotItsLongPress() {
        PostFollowItemBinding binding = new PostFollowItemBinding(null, inflate(R.layout.item_profile_follow));
        List<String> calls = new ArrayList<>();
        // Both callbacks append to calls, so the final list shows which one fired and with which
        // position.
        binding.setAdapterListener(new FriendPagingAdapter.FriendItemListener() {
            @Override
            public void onItemClick(int position, FriendItem item) {
                calls.add("click " + position);
            }

            @Override
            public void onItemLongClick(int position, FriendItem item) {
                calls.add("long press " + position);
            }
        });
        // userId becomes the position handed to the listener: 3 here, which shows up as "click 3".
        binding.setUserId(3);
        binding.executePendingBindings();
        // A tap must reach onItemClick only. A tap routed to the long-press callback would record
        // "long press 3" instead.
        binding.btnFollow.performClick();
        assertEquals(Collections.singletonList("click 3"), calls);
    }
}
