/*
 * Base class for bottom-anchored DialogFragments whose content comes from a data-binding layout.
 * Subclasses supply getLayoutId and initView. onCreateView inflates the binding, styles the dialog
 * window, and then hands the root view to initView.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.valletro.fq.voice.R;

public abstract class BaseBindingDialog<T extends ViewDataBinding> extends DialogFragment {
    /**
     * The simple class name serves as both the log tag and the fragment tag used by
     * showIfNotAdded.
     */
    protected final String tag = getClass().getSimpleName();
    protected Context context;
    protected T binding;
    protected View rootView;


    @Override
    public void onAttach(Context context) {
        Log.e(tag, "onAttach: ");
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because DialogFragment applies it when it builds the
        // dialog, which happens before onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Window window = getDialog().getWindow();
        // The layout is inflated with no parent, because the dialog window, not a container, hosts
        // the root view.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        rootView = binding.getRoot();
        // A transparent background and zero decor padding let the layout span the full width at
        // the bottom edge.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(R.style.AnimBottom);
        window.setAttributes(lp);

        initView(rootView);
        return rootView;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    /**
     * showNow commits at once, and the isAdded guard turns a second call on an instance that is
     * already showing into a no-op.
     */
    public void showIfNotAdded(FragmentManager manager) {
        if (!isAdded()) {
            super.showNow(manager, tag);
        }
    }

}
