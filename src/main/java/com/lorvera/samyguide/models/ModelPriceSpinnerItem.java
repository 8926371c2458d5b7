/*
 * A plain holder for one price spinner entry, with a display name and an int colour set through
 * the three-argument constructor.
 */
package com.lorvera.samyguide.models;

public class ModelPriceSpinnerItem {
    private int itemColor;
    private String itemName;

    /**
     * The no-arg constructor leaves itemName null and itemColor 0.
     */
    public ModelPriceSpinnerItem() {
    }

    public ModelPriceSpinnerItem(String itemName, int itemColor, boolean enabled) {
        this.itemName = itemName;
        this.itemColor = itemColor;
    }

    public int getItemColor() {
        return itemColor;
    }

    public String getItemName() {
        return itemName;
    }
}
