// Stand-in for BaseRecyclerViewAdapterHelper 2.x (entity.MultiItemEntity), written for this
// project: the 2.x library is not served here. An item that names its own view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
