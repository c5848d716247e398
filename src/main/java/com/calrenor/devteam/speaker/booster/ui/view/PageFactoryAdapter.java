/*
 * Item factory for PageCollection that builds a new inner Page for each requested index, passing
 * null to the parent constructor.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class PageFactoryAdapter extends PageCollection.ItemFactory {

    public PageFactoryAdapter(PageCollection outer) {
        outer.super(null);
        this.outer = outer;
    }

    public final PageCollection outer;

    @Override
    public Object getItem(int index) {
        return this.outer.new Page(index);
    }
}
