package com.skt.jumpvr.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.skt.jumpvr.R;

import app.databinding.InsufficientAmountPopupBinding;

/**
 * The popup shown when a purchase needs more stones or points than the user has (layout
 * dialog_charge_amount): it shows the missing amounts and reports the choice to its listener,
 * 1 for charging (the point shop) and 0 for cancel. Written from its callers (costume, deco basket
 * and NFT purchases).
 */
public class ChargeNeedDialog extends DialogFragment {

    public interface ResultListener {
        void onChargeDialogResult(int tabIndex);
    }

    public ResultListener resultListener;

    public InsufficientAmountPopupBinding binding;

    public static ChargeNeedDialog newInstance(long stone, long point, String category) {
        ChargeNeedDialog dialog = new ChargeNeedDialog();
        Bundle args = new Bundle();
        args.putLong("stone", stone);
        args.putLong("point", point);
        args.putString("category", category);
        dialog.setArguments(args);
        return dialog;
    }

    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_charge_amount, container, false);
        Bundle args = requireArguments();
        binding.setStoneBalance(args.getLong("stone"));
        binding.setPointBalance(args.getLong("point"));
        binding.cancelLayout.setOnClickListener(v -> {
            dismiss();
            if (resultListener != null) resultListener.onChargeDialogResult(0);
        });
        binding.chargingLayout.setOnClickListener(v -> {
            if (resultListener != null) resultListener.onChargeDialogResult(1);
        });
        return binding.getRoot();
    }
}
