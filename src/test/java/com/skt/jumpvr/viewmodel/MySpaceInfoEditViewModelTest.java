/*
 * Drives the view model's profileInfo and reads the derived id-change state, which depends on
 * whether the profile has an id and whether its change-date value is zero.
 */
package com.skt.jumpvr.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.skt.jumpvr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySpaceInfoEditViewModelTest {

    @Test
    public void idChangeStateFollowsIdAndChangeDate() {
        Application app = RuntimeEnvironment.getApplication();
        MySpaceInfoEditViewModel vm = new MySpaceInfoEditViewModel(app);
        LiveData<SpaceIDChangeState> state = vm.getIdChangeState();
        // An empty observer keeps the state LiveData active, so its value follows profileInfo; a
        // LiveData fed from another source may not update without an observer.
        state.observeForever(s -> { });

        vm.getProfileInfo().setValue(null);
        // A null profile counts as having no id.
        assertEquals(SpaceIDChangeState.EMPTY_ID, state.getValue());
        assertEquals(app.getString(R.string.space_info_edit_id_desc), state.getValue().getMessage());

        // A non-empty id with change date 0 is editable, with the change-info message.
        vm.getProfileInfo().setValue(new MySpaceInfo("abc", "nick", "", 0, ""));
        assertEquals(SpaceIDChangeState.EDITABLE_ID, state.getValue());
        assertEquals(app.getString(R.string.space_info_edit_id_change_info_date), state.getValue().getMessage());

        // A non-zero change date locks the id, and the message is formatted with that date value.
        vm.getProfileInfo().setValue(new MySpaceInfo("abc", "nick", "", 20261214, ""));
        assertEquals(SpaceIDChangeState.NOT_EDITABLE_ID, state.getValue());
        assertEquals(app.getString(R.string.space_info_edit_id_change_info, 20261214), state.getValue().getMessage());

        // No id yet: the empty state, whatever the change date.
        vm.getProfileInfo().setValue(new MySpaceInfo("", "nick", "", 5, ""));
        assertEquals(SpaceIDChangeState.EMPTY_ID, state.getValue());
    }
}
