/*
 * Loads the PackBean list for the current user. It adds the signature itself, so the UI calls
 * loadPacks with no arguments.
 */
package com.valletro.fq.mine.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.mine.repository.PackRepository;
import com.valletro.fq.stub.entity.PackBean;
import com.valletro.fq.stub.utils.TokenUtils;

import java.util.List;

public class PackViewModel extends ViewModel {

    private final PackRepository repository;

    public PackViewModel(PackRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<List<PackBean>>> loadPacks() {
        // The signature is read from TokenUtils at each call rather than stored, so a later
        // loadPacks uses whatever signature is current then.
        return repository.getPacks(TokenUtils.getSignature());
    }
}
