/*
 * Binds the terms-agreement screen's views to a set of Boolean, int and listener variables, and
 * sends its clicks back to the hosting activity through the TermsListener it is given. Each setter
 * stores its value, sets one bit in dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. The back, birthday and
 * agree buttons share one SourcedClickListener type whose id picks the branch in onSourcedClick.
 * The select-all row uses a lazily built AllAgreeClickListener that flips every term in the
 * activity's adapter. Both click paths cast the listener to ServiceInfoActivityCallback.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsParams;
import app.callback2.SourcedClickListener;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.CommonWebViewActivity;
import com.skt.jumpvr.activity.ServiceInfoActivity;
import com.skt.jumpvr.activity.ServiceInfoActivity.ServiceInfoActivityCallback;
import com.skt.jumpvr.activity.ServiceInfoActivity.TermsListener;
import com.skt.jumpvr.dialog.BirthdayPickerDialog;
import com.skt.jumpvr.model.dataset.TermList;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.ToastManager;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.Iterator;
import java.util.Objects;

public class TermsAgreeBinding extends ServiceInfoBinding implements SourcedClickListener.ClickHandler {
    /**
     * Gives the view ids of top_title, service_info_list and service_agree their slots 13, 14 and
     * 15 in the 16-entry view array that the constructor unpacks.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    /**
     * Built on the first bind that has a non-null serviceInfo and then reused; executeBindings
     * only replaces its callback.
     */
    public AllAgreeClickListener clickHandler;
    /**
     * Holds one bit per bound variable plus 0x800 for a full rebind. It starts at -1 so every bit
     * reads dirty until invalidateAll narrows it to 0x800. Setters and executeBindings read and
     * write it only inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    /**
     * Each of the three click listeners carries a source id (1 back, 2 birthday, 3 agree), and
     * onSourcedClick switches on that id.
     */
    public final View.OnClickListener onAgreeClick;
    public final View.OnClickListener onBackClick;
    public final View.OnClickListener onInfoClick;
    /**
     * Kept in this class rather than the base class; its top padding follows the count value.
     */
    public final ScrollView scrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_TO_INDEX = sparseIntArray;
        sparseIntArray.put(R.id.top_title, 13);
        sparseIntArray.put(R.id.service_info_list, 14);
        sparseIntArray.put(R.id.service_agree, 15);
    }

    /**
     * The base class is given an observable-field count of 0, so no field change ever triggers a
     * rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Collects the layout's 16 views into an array, then hands them to the private constructor to
     * assign.
     */
    public TermsAgreeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_ID_TO_INDEX));
    }

    /**
     * Slot 0 is the root ConstraintLayout and slot 6 the ScrollView, which the base class does not
     * take; the other slots fill the base-class fields in its parameter order.
     */
    private TermsAgreeBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (TextView) objects[10], (LinearLayout) objects[7], (CheckBox) objects[8], (TextView) objects[9], (TextView) objects[12], (TextView) objects[4], (TextView) objects[5], (RecyclerView) objects[14], (LinearLayout) objects[15], (ImageView) objects[2], (ConstraintLayout) objects[13], (ImageView) objects[1], (TextView) objects[3], (TextView) objects[11]);
        // Clears the tags that mapBindings used to find each bound view.
        this.btnBirthday.setTag(null);
        this.llServiceAgreeAll.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.scrollView = (ScrollView) objects[6];
        this.scrollView.setTag(null);
        this.serviceAgreeAll.setTag(null);
        this.serviceAgreeAllText.setTag(null);
        this.serviceAgreeButton.setTag(null);
        this.serviceInfoView.setTag(null);
        this.serviceInfoDescription.setTag(null);
        this.topBack.setTag(null);
        this.topLogo.setTag(null);
        this.topTitle.setTag(null);
        this.birthdayError.setTag(null);
        // Tagging the root lets this binding be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These source ids must match the branches in onSourcedClick.
        this.onBackClick = new SourcedClickListener(this, 1);
        this.onInfoClick = new SourcedClickListener(this, 2);
        this.onAgreeClick = new SourcedClickListener(this, 3);
        // Marks everything dirty and schedules the first bind, so every view gets its initial
        // state and its listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask in executeBindings, so every view block runs on the next
            // bind.
            this.dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, the full-rebind bit included, means executeBindings still has
            // work to do.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setIsKorea(Boolean isKorea) {
        // Stored in agreeNight. Bit 0x200 drives the birthday button's visibility through mask
        // 0xa80.
        this.agreeNight = isKorea;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public void setAgreeAd(Boolean isMandatoryCheck) {
        // Stored in agreeInfo. Bit 0x20 feeds the agree button's enabled state through mask 0x960.
        this.agreeInfo = isMandatoryCheck;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(246);
        requestRebind();
    }

    @Override
    public void setAgreeAll(Boolean enteredBirthday) {
        // Stored in agreeSms. Bit 4 drives the birthday button's text color, its background and
        // the age-error branch.
        this.agreeSms = enteredBirthday;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }

    @Override
    public void setAgreeInfo(Boolean hasMinorCheck) {
        // Stored in agreeAd. Bit 0x80 combines with 0x200 to decide whether the birthday button
        // shows.
        this.agreeAd = hasMinorCheck;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public void setAgreeMarketing(Boolean isAllCheck) {
        // Stored in agreeService. Bit 1 sets the select-all check box.
        this.agreeService = isAllCheck;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(183);
        requestRebind();
    }

    @Override
    public void setAgreePush(Boolean notAllowedAge) {
        // Stored in agreePush. Bit 8 controls the birthday error's visibility.
        this.agreePush = notAllowedAge;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(405);
        requestRebind();
    }

    @Override
    public void setAgreeService(Boolean hasMandatory) {
        // Stored in agreeAll. Bit 0x100 is part of the agree-button mask 0x960.
        this.agreeAll = hasMandatory;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    @Override
    public void setAgreeSms(Boolean needAction) {
        // Stored in agreeMarketing. Bit 0x40 is part of the agree-button mask 0x960.
        this.agreeMarketing = needAction;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(393);
        requestRebind();
    }

    @Override
    public void setCount(int orientation) {
        // Bit 0x400 selects the dimension set: 2 gives the landscape sizes, and only 1 counts as
        // portrait for the logo.
        this.count = orientation;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(423);
        requestRebind();
    }

    @Override
    public void setPageIndex(int requestCode) {
        // Bit 2 controls the title, the description and the back button. A value of 202 selects
        // the join layout.
        this.pageIndex = requestCode;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(460);
        requestRebind();
    }

    @Override
    public void setServiceInfo(TermsListener viewCallback) {
        // The click paths read this field at click time, so while it is null every click does
        // nothing.
        this.serviceInfo = viewCallback;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    /**
     * Dispatches on the id fixed at construction: 1 goes back, 2 opens the birthday picker and 3
     * submits or opens a term. Each branch does nothing while serviceInfo is null. It also skips
     * its action when DeviceUtil.isDoubleClickDefault returns true.
     */
    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    TermsListener serviceInfo = this.serviceInfo;
                    if (serviceInfo != null) {
                        ServiceInfoActivityCallback callback = (ServiceInfoActivityCallback) serviceInfo;
                        Objects.requireNonNull(callback);
                        if (!DeviceUtil.isDoubleClickDefault()) {
                            // Connectivity is checked first, so an offline tap only shows a toast.
                            if (!DeviceUtil.isNetworkConnected(callback.activity.context)) {
                                ToastManager.getInstance(callback.activity.context).showToastResource(R.string.network_error_unstable);
                            } else {
                                // When the activity's binding has agreeMarketing set, the agree
                                // button opens a term page instead of submitting; otherwise
                                // control falls through to submitAgreements.
                                if (callback.activity.binding.agreeMarketing) {
                                    ServiceInfoActivity serviceInfoActivity = callback.activity;
                                    Objects.requireNonNull(serviceInfoActivity);
                                    LogUtil.logDebug("ServiceInfoActivity", "startWebView()");
                                    // Opens the first term that carries an action URL.
                                    Iterator<TermList> it = serviceInfoActivity.termsAdapter.terms.iterator();
                                    String url;
                                    String termsCode;
                                    // Starts at 0 and is replaced only by a matching term's
                                    // number.
                                    int termsNo = 0;
                                    while (true) {
                                        boolean hasNext = it.hasNext();
                                        // Reset on each pass so that an exhausted iterator leaves
                                        // url null.
                                        url = null;
                                        if (!hasNext) {
                                            termsCode = null;
                                            break;
                                        }
                                        TermList next = it.next();
                                        url = next.action;
                                        if (url != null) {
                                            termsCode = next.termsCode;
                                            termsNo = next.termsNo;
                                            break;
                                        }
                                    }
                                    // Covers both cases: no term has a non-null action, or the
                                    // first such action is an empty string. Neither opens a web
                                    // view.
                                    if (TextUtils.isEmpty(url)) {
                                        LogUtil.logDebug("ServiceInfoActivity", "url is invalid");
                                        return;
                                    }
                                    // An analytics failure is only printed, so the web view still
                                    // opens.
                                    try {
                                        AnalyticsTracker instance = AnalyticsTracker.getInstance(serviceInfoActivity);
                                        AnalyticsParams analyticsParams = new AnalyticsParams();
                                        analyticsParams.put("TERMS_CODE", termsCode);
                                        analyticsParams.put("TERMS_NUMBER", termsNo);
                                        instance.trackEvent("VIEW_LOGIN_AGREE_ACTION", analyticsParams);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Intent intent = new Intent(serviceInfoActivity, CommonWebViewActivity.class);
                                    intent.putExtra("WEB_VIEW_URL", url);
                                    intent.putExtra("WEBVIEW_TITLE", serviceInfoActivity.getString(R.string.parental_consent));
                                    intent.putExtra("WEB_CLOSE_BUTTON", true);
                                    // The term number is used as the request code, so the result
                                    // comes back tagged with that term.
                                    serviceInfoActivity.startActivityForResult(intent, termsNo);
                                    return;
                                }
                                callback.activity.submitAgreements();
                            }
                        }
                    }
                }
            } else {
                TermsListener serviceInfo = this.serviceInfo;
                if (serviceInfo != null) {
                    ServiceInfoActivityCallback callback = (ServiceInfoActivityCallback) serviceInfo;
                    Objects.requireNonNull(callback);
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        ServiceInfoActivity serviceInfoActivity = callback.activity;
                        // The picker starts from the activity's calendar. Because it is not
                        // cancelable, back presses and outside touches do not dismiss it.
                        DialogFragment dialog = new BirthdayPickerDialog(serviceInfoActivity.calendar);
                        dialog.setCancelable(false);
                        dialog.show(callback.activity.getSupportFragmentManager(), BirthdayPickerDialog.class.getSimpleName());
                    }
                }
            }
        } else {
            TermsListener serviceInfo = this.serviceInfo;
            if (serviceInfo != null) {
                ServiceInfoActivityCallback callback = (ServiceInfoActivityCallback) serviceInfo;
                Objects.requireNonNull(callback);
                if (!DeviceUtil.isDoubleClickDefault()) {
                    callback.activity.onBackPressed();
                }
            }
        }
    }

    /**
     * Takes and clears the dirty bits under the lock, computes each view value only when one of
     * its inputs is dirty, then applies the results. Bits above 0x800 are set during the pass to
     * record which branch a value took, and later steps read them back. They never outlive this
     * call, because the field was cleared first.
     */
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean agreeService = this.agreeService;
        int pageIndex = this.pageIndex;
        Boolean agreeSms = this.agreeSms;
        Boolean agreePush = this.agreePush;
        TermsListener serviceInfo = this.serviceInfo;
        Boolean agreeInfo = this.agreeInfo;
        Boolean agreeMarketing = this.agreeMarketing;
        Boolean agreeAd = this.agreeAd;
        Boolean agreeAll = this.agreeAll;
        Boolean agreeNight = this.agreeNight;
        int count = this.count;
        // Mask 0x801 is the agreeService bit or a full rebind.
        boolean allChecked = (flags & 0x801L) != 0L ? safeUnbox(agreeService) : false;
        long pageDirty = flags & 0x802L;
        Drawable birthdayBackground = null;
        String title;
        boolean showDescription;
        boolean isJoin;
        // Example: pageIndex 202 gives isJoin true, the exchange title, a hidden description, and
        // a visible back button and top title. Any other value gives the service info title and
        // shows the description.
        if (pageDirty != 0L) {
            if (pageIndex == 202) {
                isJoin = true;
            } else {
                isJoin = false;
            }
            showDescription = pageIndex != 202;
            if (pageDirty != 0L) {
                flags |= isJoin ? 32768L : 16384L;
            }
            if (isJoin) {
                title = this.serviceInfoView.getResources().getString(R.string.service_info_exchange_title2);
            } else {
                title = this.serviceInfoView.getResources().getString(R.string.service_info_title);
            }
        } else {
            title = null;
            isJoin = false;
            showDescription = false;
        }
        // Mask 0x80c is a full rebind, agreeSms or agreePush.
        long birthdayDirty = flags & 0x80cL;
        boolean birthdayEntered;
        int birthdayTextColor;
        if (birthdayDirty != 0L) {
            birthdayEntered = safeUnbox(agreeSms);
            if (birthdayDirty != 0L) {
                if (birthdayEntered) {
                    flags |= 0x200000000L;
                } else {
                    flags |= 0x100000000L;
                }
            }
            // The text color depends only on agreeSms (mask 0x804); the entered and not-entered
            // cases each pick their own color resource.
            if ((flags & 0x804L) != 0L) {
                flags |= birthdayEntered ? 137438953472L : 68719476736L;
            }
            if ((flags & 0x804L) != 0L) {
                TextView textView;
                int colorId;
                if (birthdayEntered) {
                    textView = this.btnBirthday;
                    colorId = 2131099875;
                } else {
                    textView = this.btnBirthday;
                    colorId = 2131099816;
                }
                birthdayTextColor = getColorFromResource(textView, colorId);
            } else {
                birthdayTextColor = 0;
            }
        } else {
            birthdayTextColor = 0;
            birthdayEntered = false;
        }
        // Serves as the error visibility when the birthday branch did not read agreePush directly.
        boolean notAllowedAge = (flags & 0x808L) != 0L ? safeUnbox(agreePush) : false;
        AllAgreeClickListener clickListener;
        // A null serviceInfo yields a null listener, which clears the select-all row's click
        // handler further down.
        if ((flags & 0x810L) != 0L && serviceInfo != null) {
            clickListener = this.clickHandler;
            if (clickListener == null) {
                clickListener = new AllAgreeClickListener();
                this.clickHandler = clickListener;
            }
            clickListener.callback = serviceInfo;
        } else {
            clickListener = null;
        }
        // Mask 0x960 is a full rebind, agreeAll, agreeMarketing or agreeInfo.
        long mandatoryDirty = flags & 0x960L;
        boolean noMandatory;
        if (mandatoryDirty != 0L) {
            noMandatory = !safeUnbox(agreeAll);
            if (mandatoryDirty != 0L) {
                // Bit 0x400000000 records that agreeAll is true, which later makes
                // mandatoryChecked read agreeInfo.
                if (noMandatory) {
                    flags |= 0x800000000L;
                } else {
                    flags |= 0x400000000L;
                }
            }
        } else {
            noMandatory = false;
        }
        long regionDirty = flags & 0xa80L;
        boolean notKorea;
        if (regionDirty != 0L) {
            // notKorea is the negation of agreeNight, and only when it is true can the birthday
            // button show.
            notKorea = !safeUnbox(agreeNight);
            if (regionDirty != 0L) {
                if (notKorea) {
                    flags |= 0x2000000L;
                } else {
                    flags |= 0x1000000L;
                }
            }
        } else {
            notKorea = false;
        }
        float scrollPadding = 0.0F;
        boolean portrait;
        float titleTextSize;
        float descriptionPadding;
        float descriptionTextSize;
        float allTextSize;
        // Runs when count or pageIndex changed. Dimensions are fetched only when count itself is
        // dirty (mask 0xc00).
        if ((flags & 0xc02L) != 0L) {
            long orientationDirty = flags & 0xc00L;
            if (orientationDirty != 0L) {
                boolean landscape;
                // A count of 2 picks the landscape dimensions; any other value, 1 and 0 included,
                // picks the other set.
                if (count == 2) {
                    landscape = true;
                } else {
                    landscape = false;
                }
                if (orientationDirty != 0L) {
                    long orientationFlags;
                    long lastFlag;
                    if (landscape) {
                        orientationFlags = flags | 0x2000L | 0x20000L | 0x200000L | 0x20000000L;
                        lastFlag = 2147483648L;
                    } else {
                        orientationFlags = flags | 0x1000L | 0x10000L | 0x100000L | 0x10000000L;
                        lastFlag = 1073741824L;
                    }
                    flags = orientationFlags | lastFlag;
                }
                Resources resources = this.serviceInfoView.getResources();
                titleTextSize = landscape ? resources.getDimension(2131165306) : resources.getDimension(2131165318);
                scrollPadding = this.scrollView.getResources().getDimension(landscape ? 2131165313 : 2131165361);
                descriptionTextSize = this.serviceInfoDescription.getResources().getDimension(landscape ? 2131165297 : 2131165299);
                if (landscape) {
                    allTextSize = this.serviceAgreeAllText.getResources().getDimension(2131165302);
                } else {
                    allTextSize = this.serviceAgreeAllText.getResources().getDimension(2131165306);
                }
                Resources descriptionResources;
                int paddingId;
                if (landscape) {
                    descriptionResources = this.serviceInfoDescription.getResources();
                    paddingId = 2131165299;
                } else {
                    descriptionResources = this.serviceInfoDescription.getResources();
                    paddingId = 2131165332;
                }
                descriptionPadding = descriptionResources.getDimension(paddingId);
            } else {
                allTextSize = 0.0F;
                titleTextSize = 0.0F;
                descriptionPadding = 0.0F;
                descriptionTextSize = 0.0F;
            }
            // Only a count of 1 counts as portrait. A count of 0 or 3 therefore uses the
            // non-landscape sizes but still hides the logo.
            if (count == 1) {
                portrait = true;
            } else {
                portrait = false;
            }
            if ((flags & 0xc02L) != 0L) {
                if (portrait) {
                    flags |= 0x80000L;
                } else {
                    flags |= 0x40000L;
                }
            }
        } else {
            allTextSize = 0.0F;
            scrollPadding = 0.0F;
            titleTextSize = 0.0F;
            descriptionPadding = 0.0F;
            descriptionTextSize = 0.0F;
            portrait = false;
        }
        // Bit 0x80000 was set just above when portrait is true. The description flag is therefore
        // recomputed for the logo even when pageIndex was not dirty.
        if ((flags & 0x80000L) != 0L) {
            showDescription = pageIndex != 202;
        }
        // Both branches read agreePush. When the birthday was entered it is read directly;
        // otherwise it comes through notAllowedAge, which is false unless mask 0x808 was dirty.
        boolean showAgeError = (flags & 0x200000000L) != 0L ? safeUnbox(agreePush) : notAllowedAge;
        boolean mandatoryChecked;
        if ((flags & 0x400000000L) != 0L) {
            mandatoryChecked = safeUnbox(agreeInfo);
        } else {
            mandatoryChecked = false;
        }
        boolean showBirthday = (flags & 0x2000000L) != 0L ? safeUnbox(agreeAd) : false;
        // The logo shows only in portrait and only when the description shows, so on page 202 it
        // stays hidden.
        boolean showLogo = (flags & 0xc02L) != 0L && portrait ? showDescription : false;
        // The birthday button stays hidden unless agreeNight is false. With agreeNight false and
        // agreeAd true it shows; with agreeNight true it hides whatever agreeAd is.
        if ((flags & 0xa80L) == 0L || !notKorea) {
            showBirthday = false;
        }
        long backgroundDirty = flags & 0x80cL;
        if (backgroundDirty != 0L) {
            boolean ageError;
            // The error background needs both an entered birthday and agreePush true; otherwise
            // the other drawable is used.
            if (birthdayEntered) {
                ageError = showAgeError;
            } else {
                ageError = false;
            }
            if (backgroundDirty != 0L) {
                flags |= ageError ? 134217728L : 67108864L;
            }
            Context context;
            int drawableId;
            if (ageError) {
                context = this.btnBirthday.getContext();
                drawableId = 2131230964;
            } else {
                context = this.btnBirthday.getContext();
                drawableId = 2131230965;
            }
            birthdayBackground = AppCompatResources.getDrawable(context, drawableId);
        }
        long checkDirty = flags & 0x960L;
        if (checkDirty != 0L) {
            // A false agreeAll forces mandatoryChecked to true whatever agreeInfo holds.
            if (noMandatory) {
                mandatoryChecked = true;
            }
            if (checkDirty != 0L) {
                if (mandatoryChecked) {
                    flags |= 0x800000L;
                } else {
                    flags |= 0x400000L;
                }
            }
        } else {
            mandatoryChecked = false;
        }
        // agreeMarketing is read only when mandatoryChecked was false (bit 0x400000).
        boolean actionNeeded = (flags & 0x400000L) != 0L ? safeUnbox(agreeMarketing) : false;
        long enabledDirty = flags & 0x960L;
        // The result is (!agreeAll || agreeInfo) || agreeMarketing. For example, agreeAll true
        // with agreeInfo and agreeMarketing false disables the button, and setting agreeMarketing
        // true then enables it.
        boolean agreeEnabled = enabledDirty != 0L ? (mandatoryChecked ? true : actionNeeded) : false;
        if ((flags & 0x80cL) != 0L) {
            this.btnBirthday.setBackground(birthdayBackground);
        }
        // The listeners are attached only on a full rebind, because the three listener objects
        // never change.
        if ((0x800L & flags) != 0L) {
            this.btnBirthday.setOnClickListener(this.onInfoClick);
            this.serviceAgreeButton.setOnClickListener(this.onAgreeClick);
            this.topBack.setOnClickListener(this.onBackClick);
        }
        if ((flags & 0x804L) != 0L) {
            this.btnBirthday.setTextColor(birthdayTextColor);
        }
        if ((flags & 0xa80L) != 0L) {
            ViewBindingUtils.setVisible(this.btnBirthday, showBirthday);
        }
        if ((flags & 0x810L) != 0L) {
            this.llServiceAgreeAll.setOnClickListener(clickListener);
        }
        if ((flags & 0xc00L) != 0L) {
            // Sizes are applied in pixels: unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches
            // getDimension's pixel results.
            ViewBindingUtils.setTopPadding(this.scrollView, scrollPadding);
            this.serviceAgreeAllText.setTextSize(0, allTextSize);
            this.serviceInfoView.setTextSize(0, titleTextSize);
            ViewBindingUtils.setTopPadding(this.serviceInfoDescription, descriptionPadding);
            this.serviceInfoDescription.setTextSize(0, descriptionTextSize);
        }
        if ((flags & 0x801L) != 0L) {
            // CompoundButtonBindingAdapter only calls setChecked when the state differs, so an
            // unchanged value does not re-fire change listeners.
            CompoundButtonBindingAdapter.setChecked(this.serviceAgreeAll, allChecked);
        }
        if (enabledDirty != 0L) {
            this.serviceAgreeButton.setEnabled(agreeEnabled);
        }
        if ((flags & 0x802L) != 0L) {
            TextViewBindingAdapter.setText(this.serviceInfoView, title);
            ViewBindingUtils.setVisible(this.serviceInfoDescription, showDescription);
            ViewBindingUtils.setVisible(this.topBack, isJoin);
            ViewBindingUtils.setVisible(this.topTitle, isJoin);
        }
        if ((flags & 0xc02L) != 0L) {
            ViewBindingUtils.setVisible(this.topLogo, showLogo);
        }
        if ((flags & 0x808L) != 0L) {
            // The error view follows showAgeError, which is the agreePush value whenever its mask
            // was dirty.
            ViewBindingUtils.setVisible(this.birthdayError, showAgeError);
        }
    }

    /**
     * Sets every term in the activity's adapter to the opposite of the select-all check box's
     * current state, then refreshes the list and the activity's agree state. It casts callback to
     * ServiceInfoActivityCallback. executeBindings attaches it only when serviceInfo is non-null.
     */
    public static class AllAgreeClickListener implements View.OnClickListener {
        public TermsListener callback;

        @Override
        public void onClick(View view) {
            ServiceInfoActivityCallback activityCallback = (ServiceInfoActivityCallback) callback;
            // The tap is logged only when the box is currently unchecked.
            if (!activityCallback.activity.binding.serviceAgreeAll.isChecked()) {
                AnalyticsTracker.getInstance(activityCallback.activity).trackEvent("TAP_LOGIN_AGREE", null);
            }
            // Terms with code C014 are only toggled when the activity allows it.
            for (TermList term : activityCallback.activity.termsAdapter.terms) {
                if (!activityCallback.activity.includeC014 && TextUtils.equals(term.termsCode, "C014")) {
                    continue;
                }
                // The check box is read on each pass, but nothing in the loop changes it. Every
                // toggled term therefore gets the same value, and skipped terms keep their old
                // value.
                term.isChecked = !activityCallback.activity.binding.serviceAgreeAll.isChecked();
            }
            // The whole list is redrawn because any number of terms may have changed.
            activityCallback.activity.termsAdapter.notifyDataSetChanged();
            activityCallback.activity.refreshAgreeState();
        }
    }
}
