/*
 * Abstract callback that receives one selected item position.
 */
package com.valletro.fq.stub.shop;

public abstract class PositionCallback {

    public abstract void onItemSelected(int position);
}
