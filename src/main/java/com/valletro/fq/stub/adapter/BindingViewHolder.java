/*
 * Holds one row's data binding plus a back-reference to its adapter, and offers helpers that
 * bindItem code uses. These are a throttled click subscription, child-click wiring that reports
 * through the adapter's child click listener, and a show or hide toggle. The adapter calls
 * setAdapter right after creating the holder, before any child click can fire.
 */
package com.valletro.fq.stub.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T binding;
    private BindingRecyclerAdapter adapter;

    /**
     * Package-private, so only classes in this package create holders; the binding's root view
     * becomes itemView.
     */
    BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public Disposable subscribeThrottledClick(View view, Consumer<Object> onNext) {
        // throttleFirst passes the first click and drops further clicks for the next 500 ms; the
        // caller receives the Disposable that ends the subscription.
        return RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(onNext);
    }


    public void setChildClickListeners(View... views) {
        for (View view : views) {
            // Null views are skipped, so optional views can be passed directly.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so one set after wiring still
                        // receives clicks.
                        if (adapter.getOnItemChildClickListener() != null) {
                            int position = getAdapterPosition();
                            // The position is NO_POSITION while the row is being removed or its
                            // layout is pending, and such clicks are ignored.
                            if (position == RecyclerView.NO_POSITION) {
                                return;
                            }
                            adapter.getOnItemChildClickListener().onItemChildClick(v, position);
                        }
                    }
                });
            }
        }
    }

    public void setVisible(View view, boolean visible) {
        // Showing turns GONE or INVISIBLE into VISIBLE; hiding changes only a VISIBLE view, to
        // GONE so it takes no space, and leaves an INVISIBLE view as it is.
        if (visible == true) {
            if (view.getVisibility() == View.GONE || view.getVisibility() == View.INVISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public void setAdapter(BindingRecyclerAdapter adapter) {
        this.adapter = adapter;
    }
}
