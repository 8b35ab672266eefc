/*
 * Holds a SettingsRepository but exposes no operations yet.
 */
package com.valletro.fq.mine.viewmodel;

import androidx.lifecycle.ViewModel;

import com.valletro.fq.mine.repository.SettingsRepository;

public class SettingsViewModel extends ViewModel {

    private final SettingsRepository repository;

    public SettingsViewModel(SettingsRepository repository) {
        this.repository = repository;
    }
}
