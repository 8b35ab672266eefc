/*
 * Supplies a DataBinding component that creates and holds one BindingPlaceholder instance when it
 * is constructed.
 */
package com.valletro.fq.core.utils;

import androidx.databinding.DataBindingComponent;

/**
 * DataBinding 组件实现，持有一个 BindingPlaceholder 实例。
 */
public class BindingMapper implements DataBindingComponent {

    private final BindingPlaceholder placeholder;

    public BindingMapper() {
        this.placeholder = new BindingPlaceholder();
    }
}
