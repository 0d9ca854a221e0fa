/*
 * Declares the binding base for a profile's bottom section: it holds that section's text views and
 * buttons and declares setters for the profile, SNS label and link text, which a subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.Profile;

public abstract class ProfileBottomBinding extends ViewDataBinding {

    /**
     * Public variable fields beside their setters; nothing in this class assigns them, so they
     * start as null.
     */
    public Profile profile;

    public String snsLabel;

    public String linkText;

    public abstract void setProfile(Profile profile);

    public abstract void setSnsLabel(String snsLabel);

    public abstract void setLinkText(String linkTitle);

    /**
     * The argument order must match the mapped layout's views; the bottom-section root is typed as
     * a TextView here.
     */
    public ProfileBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLinkIcon, TextView layoutProfileBottom, TextView textProfileBottomSns1, TextView textProfileBottomSns2, TextView textProfileBottomUserLink, TextView btnSelect, TextView btnReport, TextView btnBlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutProfileBottom = layoutProfileBottom;
        this.textProfileBottomSns1 = textProfileBottomSns1;
        this.textProfileBottomSns2 = textProfileBottomSns2;
        this.textProfileBottomUserLink = textProfileBottomUserLink;
        this.btnSelect = btnSelect;
        this.btnReport = btnReport;
        this.btnBlock = btnBlock;
    }

    public final TextView layoutProfileBottom;
    public final TextView textProfileBottomSns1;
    public final TextView textProfileBottomSns2;
    public final TextView textProfileBottomUserLink;
    public final TextView btnSelect;
    public final TextView btnReport;
    public final TextView btnBlock;
}
