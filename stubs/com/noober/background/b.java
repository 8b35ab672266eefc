// Stand-in for BackgroundLibrary: minified name b of BackgroundLibrary, as the code writes it.
package com.noober.background;

public class b extends BackgroundLibrary {
}
