/*
 * Abstract binding for a home screen layout. It keeps references to an artist group category radio
 * group, a coming-soon mission layout, a horizontal filter tab scroller, a
 * no-followed-artist-group layout and a mission RecyclerView. Subclasses implement setViewModel to
 * attach a KpopHotelHomeViewModel, which is kept in the viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel;

public abstract class KpopHotelHomeBinding extends ViewDataBinding {

    public final RadioGroup artistGroupCategory;
    public final ConstraintLayout layoutComingSoonMission;
    public final HorizontalScrollView layoutFilterTab;
    public final ConstraintLayout layoutNoFollowArtistGroup;
    public final RecyclerView missionList;
    public KpopHotelHomeViewModel viewModel;

    /**
     * Takes twelve views but stores only five; the four text views and three image views are
     * accepted and not kept in fields.
     */
    public KpopHotelHomeBinding(Object bbComponent, View root, int localFieldCount, RadioGroup radioGroup, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, HorizontalScrollView horizontalScrollView, ConstraintLayout constraintLayout2, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4) {
        super(bbComponent, root, localFieldCount);
        this.artistGroupCategory = radioGroup;
        this.layoutComingSoonMission = constraintLayout;
        this.layoutFilterTab = horizontalScrollView;
        this.layoutNoFollowArtistGroup = constraintLayout2;
        this.missionList = recyclerView;
    }

    public abstract void setViewModel(KpopHotelHomeViewModel kpopHotelHomeViewModel);
}
