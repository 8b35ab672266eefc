// Stand-in for PictureSelector: minified name config.a_2 of PictureMimeType, as the code writes it.
package com.luck.picture.lib.config;

public class a_2 extends PictureMimeType {
}
