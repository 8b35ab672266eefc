/*
 * LiveData observer that casts each value to Resource<T> and routes it by status. SUCCESS runs
 * onBeforeSuccess and then onSuccess with the data, ERROR shows a short toast of the message by
 * default, and LOADING calls an empty hook. A null resource is ignored.
 */
package com.valletro.fq.stub.base;

import androidx.lifecycle.Observer;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.core.utils.SafeToastUtils;

/**
 * Network resource observer
 */
public abstract class ResourceObserver<T> implements Observer<Object> {

    @Override
    public void onChanged(Object resource) {
        // Unchecked cast: a value that is not a Resource throws ClassCastException here.
        dispatchResource((Resource<T>) resource);
    }

    public void dispatchResource(Resource<T> resource) {
        if (resource == null) return;
        switch (resource.status) {
            case SUCCESS:
                onBeforeSuccess();
                onSuccess(resource.data);
                break;
            case ERROR:
                this.onError(resource.message, resource.retryCount);
                break;
            case LOADING:
                onLoading();
                break;
        }
    }

    public void onError(String message, int retryCount) {
        SafeToastUtils.showShortToast(message);
    }

    public void onLoading() {
    }

    //请求成功时在onSuccess之前调用
    protected void onBeforeSuccess() {

    }

    public abstract void onSuccess(T data);

}
