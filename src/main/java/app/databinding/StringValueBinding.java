package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a value row. The subclass shows stringValue in the views.
 */
public abstract class StringValueBinding extends ViewDataBinding {

	// variables
	public java.lang.String stringValue;
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout clBg;
	@NonNull
	public final android.widget.ImageView ivValue;
	@NonNull
	public final android.widget.TextView tvValue;

	public StringValueBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
		, @NonNull androidx.constraintlayout.widget.ConstraintLayout clBg
		, @NonNull android.widget.ImageView clLv
		, @NonNull android.widget.TextView clRv
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clBg = clBg;
		// The parameters clLv and clRv become ivValue and tvValue; the order here decides which
		// view goes to which field.
		this.ivValue = clLv;
		this.tvValue = clRv;
	}
	/**
	 * The setter is setValue but the field is stringValue.
	 */
	public abstract void setValue(@Nullable java.lang.String Value);
}
