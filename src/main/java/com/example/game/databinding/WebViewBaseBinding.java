/*
 * Abstract binding base that exposes a TextView and a WebView as public final fields. Both are set
 * once in the constructor from whatever the subclass passes; WebResultBinding supplies its title
 * text and web view.
 */
package com.example.game.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    public final TextView textView;
    public final WebView webView;

    protected WebViewBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView textView,
                                 WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.webView = webView;
    }

}
