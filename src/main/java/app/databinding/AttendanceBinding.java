/*
 * Abstract data-binding holder for an attendance card. The inflate factory builds the
 * item_my_action_info layout through ViewDataBinding, and the constructor keeps the attendance
 * layout, the button-info list and two text views. setButtonInfoAdapter hands a
 * MyActionInfoAdapter callback listener to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.adapter.MyActionInfoAdapter;

public abstract class AttendanceBinding extends  ViewDataBinding {

	public static final int DEFAULT_FLAG;

	static {
		DEFAULT_FLAG = 0;
	}

	public MyActionInfoAdapter.ViewCallbackListener buttonInfoAdapter;

	public final ConstraintLayout attendanceLayout;

	public final RecyclerView buttonInfoList;

	public final TextView attendanceDescription;
	public final TextView todayRewardValue;

	/**
	 * Of the ten views passed in, only clAttendance, rvButtonInfo, tvAttendanceDescription and
	 * tvTodayRewardValue are kept as fields.
	 */
	public AttendanceBinding(Object bindingComponent, View root, int localFieldCount,
		ConstraintLayout clAttendance, ConstraintLayout clAttendanceCenter, ImageView ivAttendance, LinearLayout llAttendanceTv, RecyclerView rvButtonInfo, TextView tvAttendance, TextView tvAttendanceDescription, TextView tvNickNameHead, TextView tvOngoingEvent, TextView tvTodayRewardValue) {
		super(bindingComponent, root, localFieldCount);
		this.attendanceLayout = clAttendance;

		this.buttonInfoList = rvButtonInfo;

		this.attendanceDescription = tvAttendanceDescription;
		this.todayRewardValue = tvTodayRewardValue;
	}

	public abstract void setButtonInfoAdapter(MyActionInfoAdapter.ViewCallbackListener ButtonInfoAdapter);

	/**
	 * No binding component is supplied here. When attachToRoot is false, root only provides layout
	 * parameters and the new view is not added to it.
	 */
	public static AttendanceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_my_action_info, root, attachToRoot, null);
	}
}
