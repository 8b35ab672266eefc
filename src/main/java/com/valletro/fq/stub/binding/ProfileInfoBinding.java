/*
 * Declares a binding type that holds twenty-six views of a profile-style layout: nine ImageViews,
 * thirteen TextViews, three LinearLayouts and one ConstraintLayout. A subclass passes them all to
 * the constructor, which stores each one in the public final field of the same position. There is
 * no other state and no method besides the constructor, so the class is a fixed container of view
 * references. The rebind cycle is left to ViewDataBinding and its subclasses.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileInfoBinding extends ViewDataBinding {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final TextView textOne;
    public final LinearLayout layoutOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final ImageView imageSix;
    public final TextView textSix;
    public final LinearLayout layoutTwo;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    /**
     * The only field of type ConstraintLayout, so it is the one parameter that cannot be filled by
     * a misplaced argument of another type.
     */
    public final ConstraintLayout constraintRoot;
    public final ImageView imageSeven;
    public final ImageView imageEight;
    public final ImageView imageNine;
    public final TextView textTen;
    public final LinearLayout layoutThree;
    public final TextView textEleven;
    public final TextView textTwelve;
    public final TextView textThirteen;

    /**
     * The parameters interleave types, for example three ImageViews, a TextView, a LinearLayout
     * and then four TextViews. Because most types repeat, an argument moved to another position of
     * the same type compiles and lands in the wrong field. Each argument's position must therefore
     * match the field list exactly, from imageOne through textThirteen. The localFieldCount is
     * forwarded unchanged to ViewDataBinding.
     */
    protected ProfileInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageOne, ImageView imageTwo, ImageView imageThree, TextView textOne, LinearLayout layoutOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, ImageView imageFour, ImageView imageFive, ImageView imageSix, TextView textSix, LinearLayout layoutTwo, TextView textSeven, TextView textEight, TextView textNine, ConstraintLayout constraintRoot, ImageView imageSeven, ImageView imageEight, ImageView imageNine, TextView textTen, LinearLayout layoutThree, TextView textEleven, TextView textTwelve, TextView textThirteen) {
		super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.textOne = textOne;
        this.layoutOne = layoutOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.textSix = textSix;
        this.layoutTwo = layoutTwo;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.constraintRoot = constraintRoot;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.textTen = textTen;
        this.layoutThree = layoutThree;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
    }

}
