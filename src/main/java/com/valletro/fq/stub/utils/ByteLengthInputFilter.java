/*
 * Caps a text field by weighted length: each char below 128 counts 1 and any other char counts 2.
 * A centred toast is shown when the input is cut.
 */
package com.valletro.fq.stub.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.widget.Toast;

public class ByteLengthInputFilter implements InputFilter {
	private int maxLength;//字符串最长为maxLength个字母或maxLength/2个汉字
	private Toast toast;

	/**
	 * The toast is built once and reused, so repeated cuts show the same toast instead of creating
	 * new ones.
	 */
	public ByteLengthInputFilter(Context context, int maxLength) {
		this.maxLength = maxLength;
		toast = Toast.makeText(context, "最多输入" + (maxLength / 2) + "个汉字或" + (maxLength) + "个数字英文！)", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
	}

	@Override
	public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
		int num = 0;
		int i = 0;
		// Weighs the existing text but skips the range dstart..dend, which the new input replaces.
		// The loop stops early once num passes maxLength.
		for (; i < dest.length() && num <= maxLength; i++) {
			if (i >= dstart && i < dend) {
				continue;
			}
			if (dest.charAt(i) < 128) {
				num++;
			} else {
				num += 2;
			}
		}
		if (num > maxLength) {
			toast.show();
			return dest.subSequence(0, i - 1);
		} else {
			// Adds the incoming chars one by one. For example, with maxLength 10, 8 units kept and
			// input "ab", num ends at 10, so "ab" is returned whole.
			int j = 0;
			for (; j < charSequence.length() && num <= maxLength; j++) {
				if (charSequence.charAt(j) < 128) {
					num++;
				} else {
					num += 2;
				}
			}
			if (num > maxLength) {
				toast.show();
				// With 9 units kept and input "abc", num reaches 11 at the second char and the
				// loop exits with j = 2, so only "a" is accepted.
				return charSequence.subSequence(0, j - 1);
			} else {
				return charSequence.subSequence(0, j);
			}
		}
	}
}
