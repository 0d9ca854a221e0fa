/*
 * Generated binding for a room control panel with four rows, each an input field prefilled with a
 * fixed request string next to a button. Each button gets a SourcedClickListener whose source id
 * 1–4 leads back to onSourcedClick, which sends the matching request string to the
 * selected-listener variable. Because that listener is read at click time, only the full rebind
 * touches the views; setting the listener sets a bit that executeBindings does not test.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.callback2.SourcedClickListener;
import com.skt.jumpvr.fragment.BaseMainFragment2;

public class RoomControllerBinding extends ChatItemBinding implements SourcedClickListener.ClickHandler {
    public static final SparseIntArray viewIndexMap;
    /**
     * Every bit is set at construction; the constructor's invalidateAll then replaces this with 2,
     * the full-rebind bit.
     */
    public long dirtyFlags = -1L;
    public final Button cameraFocusButton;
    public final EditText cameraFocusInput;
    public final Button colorDataButton;
    public final EditText colorDataInput;
    public final Button exitButton;
    public final EditText exitInput;
    public final Button selectItemButton;
    public final EditText selectItemInput;
    /**
     * Created once in the constructor and reused, so each rebind attaches the same instances.
     */
    public final android.view.View.OnClickListener cameraFocusListener;
    public final android.view.View.OnClickListener colorDataListener;
    public final android.view.View.OnClickListener exitListener;
    public final android.view.View.OnClickListener selectItemListener;

    public RoomControllerBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 to 8 are the root and the tagged inputs and buttons, 9 to 12 are
        // filled by id through viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndexMap));
    }

    private RoomControllerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root constraint layout, is passed to the superclass as itemLayout, and its
        // tag is cleared on the next line.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ScrollView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10]);
        this.itemLayout.setTag((Object)null);
        // Inputs and buttons alternate in slots 1 to 8: select item, color data, exit, then camera
        // focus.
        this.selectItemInput = (android.widget.EditText) bindings[1];
        this.selectItemInput.setTag((Object)null);
        this.selectItemButton = (android.widget.Button) bindings[2];
        this.selectItemButton.setTag((Object)null);
        this.colorDataInput = (android.widget.EditText) bindings[3];
        this.colorDataInput.setTag((Object)null);
        this.colorDataButton = (android.widget.Button) bindings[4];
        this.colorDataButton.setTag((Object)null);
        this.exitInput = (android.widget.EditText) bindings[5];
        this.exitInput.setTag((Object)null);
        this.exitButton = (android.widget.Button) bindings[6];
        this.exitButton.setTag((Object)null);
        this.cameraFocusInput = (android.widget.EditText) bindings[7];
        this.cameraFocusInput.setTag((Object)null);
        this.cameraFocusButton = (android.widget.Button) bindings[8];
        this.cameraFocusButton.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // The ids given here must match the switch cases in onSourcedClick, e.g. id 4 sends the
        // camera focus request.
        this.cameraFocusListener = new SourcedClickListener(this, 4);
        this.exitListener = new SourcedClickListener(this, 3);
        this.colorDataListener = new SourcedClickListener(this, 2);
        this.selectItemListener = new SourcedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only bit executeBindings tests.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(BaseMainFragment2.OnSelectedListener ViewCallback) {
        this.mListener = ViewCallback;
        synchronized(this) {
            // Bit 1 marks the listener, but executeBindings does not test it; the new listener
            // still takes effect because onSourcedClick reads mListener on every click.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        boolean listenerJavaLangObjectNull1;
        BaseMainFragment2.OnSelectedListener listener;
        // Ids outside 1 to 4 match no case, so such a click is dropped.
        switch(sourceId) {
            case 1:
                listener = this.mListener;
                listenerJavaLangObjectNull1 = listener != null;
                if (listenerJavaLangObjectNull1) {
                    listener.onSelected("N2U_REQ_MyRoomController_SelectItem");
                }
                break;
            case 2:
                listener = this.mListener;
                listenerJavaLangObjectNull1 = listener != null;
                if (listenerJavaLangObjectNull1) {
                    listener.onSelected("N2U_REQ_MyRoomController_ColorData");
                }
                break;
            case 3:
                listener = this.mListener;
                listenerJavaLangObjectNull1 = listener != null;
                if (listenerJavaLangObjectNull1) {
                    listener.onSelected("N2U_REQ_MyRoomController_ExitMyRoom");
                }
                break;
            case 4:
                listener = this.mListener;
                listenerJavaLangObjectNull1 = listener != null;
                if (listenerJavaLangObjectNull1) {
                    listener.onSelected("N2U_REQ_MyRoomController_CameraFocus");
                }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Runs only on the full-rebind bit: each input gets its request string and each button its
        // listener, so a rebind caused by setListener alone changes nothing here.
        if ((dirtyFlags & 2L) != 0L) {
            TextViewBindingAdapter.setText(this.selectItemInput, "N2U_REQ_MyRoomController_SelectItem");
            this.selectItemButton.setOnClickListener(this.selectItemListener);
            TextViewBindingAdapter.setText(this.colorDataInput, "N2U_REQ_MyRoomController_ColorData");
            this.colorDataButton.setOnClickListener(this.colorDataListener);
            TextViewBindingAdapter.setText(this.exitInput, "N2U_REQ_MyRoomController_ExitMyRoom");
            this.exitButton.setOnClickListener(this.exitListener);
            TextViewBindingAdapter.setText(this.cameraFocusInput, "N2U_REQ_MyRoomController_CameraFocus");
            this.cameraFocusButton.setOnClickListener(this.cameraFocusListener);
        }

    }

    static {
        // Maps four view ids to slots 9 to 12, the views passed to the superclass constructor.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.blank_unity, 9);
        viewIndexMap.put(2131365028, 10);
        viewIndexMap.put(2131365003, 11);
        viewIndexMap.put(2131363344, 12);
    }
}
