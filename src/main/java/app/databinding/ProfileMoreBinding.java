/*
 * Declares the view fields and constructor of a profile more-menu binding; a subclass inflates the
 * layout, passes its views here in a fixed order and implements setViewModel.
 */
package app.databinding;

public abstract class ProfileMoreBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.TextView profileBlockButton;

  public final android.widget.TextView profileReportButton;

  public final androidx.constraintlayout.widget.ConstraintLayout popupInfoMoreLayout;

  public final androidx.appcompat.widget.LinearLayoutCompat profileBlockLayout;

  public final androidx.appcompat.widget.LinearLayoutCompat profileReportLayout;

  /**
   * Holds the view model for the subclass's bindings; nothing in this class reads it.
   */
  public com.skt.jumpvr.viewmodel.ProfileViewModel mViewModel;

  public ProfileMoreBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.TextView btnProfileBlock,
      android.widget.TextView btnProfileReport, android.widget.ImageView imgReportTail,
      androidx.constraintlayout.widget.ConstraintLayout layoutPopupInfoMore,
      androidx.appcompat.widget.LinearLayoutCompat llProfileBlock,
      androidx.appcompat.widget.LinearLayoutCompat llProfileReport,
      com.skt.jumpvr.custom.ZplShadowLinearLayout llProfileTooltip, android.view.View viewProfileLine
      ) {
    // Five of the eight views passed in are kept as fields; the tail image, the tooltip layout and
    // the line view are not.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileBlockButton = btnProfileBlock;
    this.profileReportButton = btnProfileReport;
    this.popupInfoMoreLayout = layoutPopupInfoMore;
    this.profileBlockLayout = llProfileBlock;
    this.profileReportLayout = llProfileReport;
  }

  public abstract void setViewModel(
      @androidx.annotation.Nullable com.skt.jumpvr.viewmodel.ProfileViewModel viewModel);
}
