/*
 * Loads the add-person drawable into CrewChatHeadsAdapter.placeholder using the resources of the
 * source view's context.
 */
package com.privafen.gametime.purchasedTickets.adapters;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class CrewChatHeadsAdapter$$ViewBinder<T extends CrewChatHeadsAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.placeholder = finder.getContext(source).getResources().getDrawable(R.drawable.ic_48_add_person);
    }

    /**
     * The placeholder is a drawable, not a view reference, so nothing is cleared here.
     */
    @Override
    public void unbind(T target) {
    }
}
