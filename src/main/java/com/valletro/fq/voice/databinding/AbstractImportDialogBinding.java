/*
 * Holds the import dialog's three text views (cancel, local import, network import) as final
 * fields that a subclass fills from its id-to-slot mapping, so dialog code reads them directly.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImportDialogBinding extends ViewDataBinding {
  public final TextView cancel;

  public final TextView localImport;

  public final TextView networkImport;

  protected AbstractImportDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView localImport, TextView networkImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.localImport = localImport;
    this.networkImport = networkImport;
  }
}
