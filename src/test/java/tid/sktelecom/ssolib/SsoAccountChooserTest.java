/*
 * Seeds the token database with one account marked "Y" and one marked "N". It then opens
 * SSOActivity on its account-selection layout for a real-name service. The test checks that only
 * the "Y" account gets a row, that the bottom description is hidden, and that tapping the back
 * control finishes the activity.
 */
package tid.sktelecom.ssolib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H1: the account chooser lists the stored accounts that fit the service. */
@RunWith(RobolectricTestRunner.class)
public class SsoAccountChooserTest {

    /**
     * Builds the launching intent by hand, with the layout value and the isRealName flag. setup()
     * drives the activity through create, start and resume, so its views exist when the caller
     * looks them up.
     */
    private SSOActivity open(boolean realName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SSOActivity.class)
                .putExtra("layout", SSOActivity.LayoutType.SELECT_ACCOUNT.getValue())
                .putExtra("isRealName", realName);
        return Robolectric.buildActivity(SSOActivity.class, intent).setup().get();
    }

    @Test
    public void realNameServiceListsOnlyVerifiedAccounts() {
        // The fourth argument is "Y" here and "N" in the next save. Under a real-name launch the
        // test expects a row only for the "Y" account.
        SSOInterface.getDBHandler(RuntimeEnvironment.getApplication()).saveToken("real1", "s1", "t1", "Y",
                System.currentTimeMillis(), false, "", "", "");
        SSOInterface.getDBHandler(RuntimeEnvironment.getApplication()).saveToken("plain1", "s2", "t2", "N",
                System.currentTimeMillis(), false, "", "", "");
        SSOActivity activity = open(true);
        LinearLayout list = activity.findViewById(R.id.ssolib_layout_account_list_body);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        // The login id sits three levels down in each row: the first child of the row, then of
        // that layout, then of that one. Any change to the row layout's nesting breaks this chain
        // of casts.
        TextView id = (TextView) ((LinearLayout) ((LinearLayout) ((android.view.ViewGroup) row).getChildAt(0)).getChildAt(0)).getChildAt(0);
        assertEquals("real1", id.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ssolib_layout_bottom_desc_1).getVisibility());
        // the back arrow leaves the chooser
        start.Launch.tap(activity.getWindow().getDecorView(), activity.getString(R.string.room_setting_back));
        // isFinishing turns true as soon as finish() is called. The test drives no further
        // lifecycle steps after the tap.
        assertTrue(activity.isFinishing());
    }
}
