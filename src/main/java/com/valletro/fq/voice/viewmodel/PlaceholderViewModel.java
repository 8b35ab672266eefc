/*
 * Empty ViewModel with no fields or methods of its own.
 */
package com.valletro.fq.voice.viewmodel;

import androidx.lifecycle.ViewModel;

public class PlaceholderViewModel extends ViewModel {

}
