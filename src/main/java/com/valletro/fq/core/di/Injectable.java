package com.valletro.fq.core.di;

/**
 * Marks a fragment that ActivityInjector injects when it is created.
 */
public interface Injectable {
}
