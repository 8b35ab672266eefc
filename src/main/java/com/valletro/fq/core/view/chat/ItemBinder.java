package com.valletro.fq.core.view.chat;

/**
 * Used to bind entity classes to ViewHolder
 */
public interface ItemBinder<T> {

    /**
     * Fills the holder's views from the entity shown at adapter position pos.
     */
    void bind(T entity, int pos);
    
}
