/*
 * Checks the stone charge row's binding. The info's text goes to tvCharge and its amount, grouped
 * by thousands, goes to tvChargeValue. With no info bound, the row shows empty text and 0.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneInfoDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemPointshopStoneChargeBindingImplTest {

    @Test
    public void chargeRowShowsTheInfoTextAndTheFormattedAmountAndZeroWithoutAnEntry() {
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.item_pointshop_stone_charge, null, false);
        ItemPointshopStoneChargeBindingImpl binding = new ItemPointshopStoneChargeBindingImpl(null, view);

        // 12000L shows as "12,000", a comma grouping separator under the test's default locale.
        binding.setStoneInfo(new StoneInfoDetail("Stone pack", 12000L));
        binding.executePendingBindings();
        assertEquals("Stone pack", binding.tvCharge.getText().toString());
        assertEquals("12,000", binding.tvChargeValue.getText().toString());

        // Binding null after a value must clear tvCharge and reset tvChargeValue to "0" rather
        // than keep the old values.
        binding.setStoneInfo(null);
        binding.executePendingBindings();
        assertEquals("", binding.tvCharge.getText().toString());
        assertEquals("0", binding.tvChargeValue.getText().toString());
    }
}
