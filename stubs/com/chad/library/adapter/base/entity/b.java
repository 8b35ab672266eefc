// Stand-in for BaseRecyclerViewAdapterHelper 2.x: minified name entity.b of MultiItemEntity, as the code writes it.
package com.chad.library.adapter.base.entity;

public interface b {
    int getItemType();
}
