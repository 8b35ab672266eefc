/*
 * Drives a DialogFragment through its lifecycle. onCreate sets the style, onCreateView inflates
 * the binding, onViewCreated calls onViewBound and then initViews, and onStart sizes the window.
 * The gravity chosen by showAtBottom is stored in a field and read in onStart. The class's simple
 * name serves as the fragment tag.
 */
package com.valletro.fq.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.valletro.fq.core.R;

/**
 * Data-binding dialog fragment without a presenter: the view is inflated in onCreateView, then
 * onViewBound (listeners) and initViews run. Full width, centred or at the bottom.
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {

    /**
     * Used as the fragment tag in show, so every instance of one subclass shares the same tag.
     */
    protected final String TAG = getClass().getSimpleName();

    protected T binding;
    protected Context context;
    /** The inflated layout's root. */
    protected View rootView;
    /**
     * CENTER unless showAtBottom ran before the fragment started.
     */
    private int gravity = Gravity.CENTER;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set in onCreate, before the dialog is built, for the style to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container for its layout params but not attached, as onCreateView
        // requires.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set first, so initViews can already trigger them.
        onViewBound();
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then the window is
        // left untouched.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Applied in onStart because the dialog's window exists by then; it overrides whatever
            // width the layout asked for.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = gravity;
            window.setAttributes(lp);
        }
    }

    /** Shows once: a fragment that is already added is not added again. */
    public void show(FragmentManager fragmentManager) {
        // showNow commits at once, so isAdded is true right after, and a second call on the same
        // instance does nothing.
        if (!isAdded()) {
            showNow(fragmentManager, TAG);
        }
    }

    public void showAtBottom(FragmentManager fragmentManager) {
        // Set before showing so that onStart reads the bottom gravity.
        gravity = Gravity.BOTTOM;
        show(fragmentManager);
    }

    protected abstract int getLayoutId();

    /** Sets the views' listeners once the binding exists. */
    protected abstract void onViewBound();

    protected abstract void initViews();
}
