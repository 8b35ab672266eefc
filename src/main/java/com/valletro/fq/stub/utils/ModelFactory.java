/*
 * ViewModelProvider factory backed by a Dagger multibinding map from ViewModel class to Provider.
 * create looks for an exact key first. If there is none, it takes the first key that is a subclass
 * of the requested type. It throws if no key fits, and otherwise builds a new instance from the
 * chosen provider.
 */
package com.valletro.fq.stub.utils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger2 提供的ViewModel工厂类
 */
public class ModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // 1. find request class and fetch creator
        Provider<? extends ViewModel> creator = creators.get(modelClass);

        if (creator == null) {
            // 2. else find superclass and fetch its creator
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                // For example, a request for BaseViewModel matches a LoginViewModel key when
                // LoginViewModel extends it. If several keys qualify, the map's iteration order
                // decides which one wins.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }

        // 3. if creator is missing, it's an error
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }

        // 4. create ViewModel
        try {
            //noinspection unchecked
            return (T) creator.get();
        } catch (Exception e) {
            // Any failure in the provider is rethrown unchecked, wrapped in a RuntimeException, so
            // it surfaces at the ViewModelProvider.get call site.
            throw new RuntimeException(e);
        }
    }
}
