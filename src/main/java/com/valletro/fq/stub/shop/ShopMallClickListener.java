/*
 * Reports a click on an attire list together with that list, the item position and a second
 * position value.
 */
package com.valletro.fq.stub.shop;

import com.valletro.fq.stub.entity.ShopMallListBean;

import java.util.List;

public interface ShopMallClickListener {
    void onShopMallClickl(List<ShopMallListBean.AttireBean> data, int position,int dyPosition);
}
