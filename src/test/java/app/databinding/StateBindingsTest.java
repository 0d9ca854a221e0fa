/*
 * Checks two bindings whose views follow a boolean variable. One switches a title's text and an
 * icon, and the other shows or hides an empty-list layout. The first test builds its view tree by
 * hand with the tags the binding looks up, and the second inflates a layout. Both rebind with
 * executePendingBindings after each change before reading the views.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.skt.jumpvr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateBindingsTest {

    @Test
    public void followStateTextAndIconFollowTheFlag() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(context);
        // The binding finds its root and the two child views by these tag strings.
        root.setTag("layout/follow_state_0");
        TextView title = new TextView(context);
        title.setTag("binding_1");
        ImageView icon = new ImageView(context);
        icon.setTag("binding_2");
        root.addView(title);
        root.addView(icon);
        ItemNoFriendsBindingImpl binding = new ItemNoFriendsBindingImpl(null, root);

        // true gives the action_follow_ok text and an icon drawable. false switches the text to
        // action_follow.
        binding.setNoFriendsVisible(true);
        binding.executePendingBindings();
        assertEquals(context.getString(R.string.action_follow_ok), title.getText().toString());
        // The test checks only that some drawable is set, not which one.
        assertNotNull(icon.getDrawable());

        binding.setNoFriendsVisible(false);
        binding.executePendingBindings();
        assertEquals(context.getString(R.string.action_follow), title.getText().toString());
    }

    @Test
    public void emptyListLayoutShowsOnlyWhileRefreshing() {
        Context context = RuntimeEnvironment.getApplication();
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_special_land, null, false);
        HomeListBinding binding = new HomeListBinding(null, view);

        // With no variable set, refreshing reads as false, so the layout starts GONE.
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.noListLayout.getVisibility());

        binding.setRefreshing(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.noListLayout.getVisibility());

        binding.setRefreshing(false);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.noListLayout.getVisibility());
    }
}
