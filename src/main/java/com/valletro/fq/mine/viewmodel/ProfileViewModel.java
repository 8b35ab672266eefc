/*
 * Sends feedback text for the current user. It adds the signature itself, so callers pass only the
 * content.
 */
package com.valletro.fq.mine.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valletro.fq.mine.repository.ProfileRepository;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.utils.TokenUtils;

public class ProfileViewModel extends ViewModel {

    private final ProfileRepository repository;

    public ProfileViewModel(ProfileRepository repository) {
        this.repository = repository;
    }

    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> submitFeedback(String content) {
        // The signature is fetched from TokenUtils on every submission. content is forwarded with
        // no check.
        return repository.submitFeedback(content, TokenUtils.getSignature());
    }
}
